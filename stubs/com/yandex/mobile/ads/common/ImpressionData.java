// Stand-in for the Yandex Mobile Ads SDK: no ad network is reached.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
