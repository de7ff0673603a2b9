// Stand-in for the Facebook Audience Network SDK: no ad ever fills.
package com.facebook.ads;

/** Marker for every ad type; listeners receive the ad that answered. */
public interface Ad {
}
