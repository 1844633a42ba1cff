// Stand-in for the AATKit (AddApptr) ad SDK, which Maven does not serve: the VAST ad type the
// app's Delegate receives. No ad is ever made.
package com.intentsoftware.addapptr.ad;

public class VASTAdData {
}
