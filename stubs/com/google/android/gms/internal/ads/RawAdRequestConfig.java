/* Stand-in for a class of the ad service's own code, which is not rebuilt: the raw values of an ad request's settings. */
package com.google.android.gms.internal.ads;

public final class RawAdRequestConfig {
    public Object label;
    public Object description;
    public Object category;
    public Object identifier;
    public Object option;
    public Object note;
    public Object enabled;
    public Object visible;
    public Object required;
    public Object count;
    public Object limit;
}
