package com.qq.e.o.d.m;

/**
 * com.qq.e.o.domain.model.AdInfo 的短名，插屏、信息流、激励和全屏视频委托用这个名字
 */
public class AdInfo extends com.qq.e.o.domain.model.AdInfo {
}
