// Stand-in for the HX backend SDK (not served): one photo template (id, tyid its type, tn name).
package com.hx.currency.data.beauty.model;

public class PhotoTemplate {
    private int id;
    private int tyid;
    private String tn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
