/*
 * Abstract type with no members that combines three n0 interfaces for a subclass to implement.
 */
package app.base;

import n0.a.a.a.a;

abstract public class BaseMixinSupport implements a,
        n0.a.a.b.c.a.a_2, n0.a.b.a {}
