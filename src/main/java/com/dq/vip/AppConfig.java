/*
 * Process-wide static settings and counters for the VIP and ad logic. readPreParam loads a JSON
 * object of switches and counts, which getPreParamBool and getPreParamInt read by ParamType name.
 * setFreeTrial and setIsVipLocal keep per-session flags. judgeShowRecharge is the gate a feature
 * calls before running. Nothing here is stored, so every value returns to its default when the
 * process restarts.
 */
package com.dq.vip;

import android.content.Context;

import com.qq.e.o.utils.ILog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class AppConfig
{
    public static String UMENG_KEY = "";
    public static String HX_APP_ID = "";
    public static String CP_ID = "";
    public static String APP_CODE = "";
    public static String CH_ID = "";
    public static int CH_TYPE_ID = 0;

    //微信登录拉起时带入
    public static boolean FROM_WX = false;
    public static String WX_CODE = "";
    public static String INVITE_CODE = "";
    public static String PUSH_CODE = "";

    public static boolean IS_RED_LIST = false;
    public static boolean isGuiYin = false;
    public static boolean isHuawei = false;
    public static boolean isHonor = false;
    public static boolean isVivo = false;
    public static boolean isHuaweiPay = false;

    public static String vipPolicyUrl = "";
    public static String vipPolicyContent = "";

    //功能类型：1~10、20、1002 为各功能自身的编号
    public static final int TYPE_NONE = 0;
    /**
     * Type codes passed to judgeShowRecharge and setFreeTrial, used as keys of freeTrialTypes.
     */
    public static final int TYPE_SAVE_PHOTO = 100;
    public static final int TYPE_SAVE_PING = 101;

    //关闭充值页的次数
    public static int closePayNum = 0;
    public static int todayShowAdTimes = 0;

    private static boolean isVipLocal = false;
    /**
     * Records which types hold a free use, not how many uses each has.
     */
    private static final Set<Integer> freeTrialTypes = new HashSet<>();
    private static JSONObject preParam = new JSONObject();

    //预留参数（ylcs）里的开关与次数，开关 1 为开
    public enum ParamType
    {
        isSplashOpen, isSplashOpen2, isVipNeedSplash, isRewardAdOpen,
        isInnerAdOpen1, isInnerAdOpen2, isInnerAdOpen3, isInnerAdOpen4,
        numSplash, numSplash2, numInner1, numInner2, numInner4
    }

    /**
     * ylcs is a JSON object keyed by the ParamType names, e.g. {"isRewardAdOpen":1,"numInner1":2}.
     * A key that is absent reads as 0 (switch off).
     */
    public static void readPreParam(String ylcs)
    {
        try
        {
            // The whole object is replaced, so keys missing from the new JSON read as 0 even if an
            // earlier call set them.
            preParam = new JSONObject(ylcs);
        } catch (JSONException e)
        {
            // On a parse error the previous object stays, so the last good values remain in use.
            ILog.e("readPreParam failed: " + ylcs);
        }
    }

    public static boolean getPreParamBool(ParamType type)
    {
        // Only exactly 1 is on; a value of 2 reads as off.
        return preParam.optInt(type.name(), 0) == 1;
    }

    public static int getPreParamInt(ParamType type)
    {
        return preParam.optInt(type.name(), 0);
    }

    public static int getClosePayNum()
    {
        return closePayNum;
    }

    public static boolean getIsVipLocal()
    {
        return isVipLocal;
    }

    public static void setIsVipLocal(boolean isVip)
    {
        isVipLocal = isVip;
    }

    //看激励视频得到的一次免费使用
    public static void setFreeTrial(int type, boolean isFree)
    {
        if (isFree)
        {
            // Set semantics: granting a type twice still leaves one entry, and removing a type
            // that is absent does nothing.
            freeTrialTypes.add(type);
        } else
        {
            freeTrialTypes.remove(type);
        }
    }

    /**
     * Returns true, after opening the recharge screen, when the user is not VIP and holds no free
     * use for this type; the caller then stops. Returns false when the feature may go on.
     */
    public static boolean judgeShowRecharge(Context context, int type)
    {
        // Checking does not use up the free use; it stays until setFreeTrial(type, false) is
        // called.
        if (UserData.getInstance().isVip() || freeTrialTypes.contains(type))
        {
            return false;
        }
        RechargeActivity.Companion.startAct(context, type, new RechargeActivity.Callback()
        {
            @Override
            public void onBack()
            {
                // Counts each back-out from the recharge screen; nothing here resets it.
                closePayNum++;
            }
        });
        return true;
    }
}
