/*
 * Stand-in for the Xiaomi ad mediation SDK's reward of a watched video, which no registry serves.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
