// Stand-in for the Huawei update SDK (not served): a newer version on offer (never offered here).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
