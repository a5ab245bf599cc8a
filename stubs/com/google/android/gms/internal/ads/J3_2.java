/* Stand-in for a class of the ad service's own code, which is not rebuilt: the raw values of an ad request's settings. */
package com.google.android.gms.internal.ads;

public final class J3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
}
