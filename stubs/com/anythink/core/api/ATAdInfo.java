// Stand-in for the ad SDK, which is not served: the info handed to ad callbacks.
package com.anythink.core.api;

public class ATAdInfo {
}
