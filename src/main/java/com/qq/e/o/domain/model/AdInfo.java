/*
 * Plain mutable bean for one ad position, with a getter and setter per field, which suits bean
 * mapping such as JsonUtil.parseObject. Fields that are never set stay 0 or null, so a missing ato
 * reads as a zero timeout and a missing adpi as null.
 */
package com.qq.e.o.domain.model;

/**
 * 广告位信息（广告服务下发）：平台类型 sdt（16 快手）、平台应用 ID ai、平台代码位 ID adpi、
 * 广告类型 adt（2 插屏、3 开屏、4 信息流、5 激励视频、7 全屏视频）、超时 ato（毫秒）
 */
public class AdInfo {
    private int sdt;
    private String ai;
    private String adpi;
    private int adt;
    private int ato;

    public int getSdt() {
        return sdt;
    }

    public void setSdt(int sdt) {
        this.sdt = sdt;
    }

    public String getAi() {
        return ai;
    }

    public void setAi(String ai) {
        this.ai = ai;
    }

    public String getAdpi() {
        return adpi;
    }

    public void setAdpi(String adpi) {
        this.adpi = adpi;
    }

    public int getAdt() {
        return adt;
    }

    public void setAdt(int adt) {
        this.adt = adt;
    }

    public int getAto() {
        return ato;
    }

    public void setAto(int ato) {
        this.ato = ato;
    }

    @Override
    public String toString() {
        return "AdInfo{sdt=" + sdt + ", ai=" + ai + ", adpi=" + adpi + ", adt=" + adt + ", ato=" + ato + "}";
    }
}
