/*
 * Application class adding nothing of its own to app.base.ComponentApplication.
 */
package org.valnevex.sirekap;

public class MyApplication extends app.base.ComponentApplication {}
