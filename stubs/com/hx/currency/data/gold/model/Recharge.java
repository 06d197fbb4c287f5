// Stand-in for the HX backend SDK (not served): one recharge plan.
package com.hx.currency.data.gold.model;

/**
 * rid id, pid store product id, pt pay type (1 Alipay, 2 WeChat, 4 Huawei), cm price, om old price,
 * days, tt title, rt 2 normal / 3 trial sign, ru time unit, pd renewal period in days, pm renewal
 * price, hfp 1 = first offer, ste / soe / sto button, price and description texts.
 */
public class Recharge {
    private int rid;
    private String pid;
    private int pt;
    private double cm;
    private String om;
    private int days;
    private String tt;
    private int rt;
    private int ru;
    private int pd;
    private String pm;
    private int hfp;
    private String ste;
    private String soe;
    private String sto;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public double getCm() {
        return cm;
    }

    public void setCm(double cm) {
        this.cm = cm;
    }

    public String getOm() {
        return om;
    }

    public void setOm(String om) {
        this.om = om;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getTt() {
        return tt;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public int getRu() {
        return ru;
    }

    public void setRu(int ru) {
        this.ru = ru;
    }

    public int getPd() {
        return pd;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public int getHfp() {
        return hfp;
    }

    public void setHfp(int hfp) {
        this.hfp = hfp;
    }

    public String getSte() {
        return ste;
    }

    public void setSte(String ste) {
        this.ste = ste;
    }

    public String getSoe() {
        return soe;
    }

    public void setSoe(String soe) {
        this.soe = soe;
    }

    public String getSto() {
        return sto;
    }

    public void setSto(String sto) {
        this.sto = sto;
    }
}
