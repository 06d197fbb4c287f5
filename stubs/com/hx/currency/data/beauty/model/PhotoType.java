// Stand-in for the HX backend SDK (not served): one photo type (tyid id, tn name).
package com.hx.currency.data.beauty.model;

public class PhotoType {
    private int tyid;
    private String tn;

    public int getTyid() {
        return tyid;
    }

    public void setTyid(int tyid) {
        this.tyid = tyid;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
