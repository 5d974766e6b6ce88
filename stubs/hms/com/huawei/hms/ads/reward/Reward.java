// HMS ads stand-in.
package com.huawei.hms.ads.reward;

/**
 * No name or amount is carried here, unlike the HMS Reward, which reports both.
 */
public class Reward {
}
