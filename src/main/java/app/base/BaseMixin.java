/*
 * Abstract type with no members that joins the four activation injector interfaces with three n0
 * interfaces. Any concrete subclass must supply whatever methods these interfaces leave abstract.
 */
package app.base;

import app.activation.DeviceInitializationInjector;
import app.activation.KeySetupActivityInjector;
import app.activation.KeySetupReceiverInjector;
import app.activation.MainActivityInjector;

import n0.a.a.b.b.a;

abstract public class BaseMixin implements a,
        n0.a.a.b.c.e.a, n0.a.b.a, DeviceInitializationInjector, KeySetupActivityInjector,
        KeySetupReceiverInjector, MainActivityInjector {}
