// Stand-in for the HX backend SDK (not served): guest account, plans from a data file, unpaid orders, local photo effects.
package com.hx.currency;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hx.currency.data.CurrencyConfig;
import com.hx.currency.data.UserInfo;
import com.hx.currency.utils.HXUtils;
import com.qq.e.o.data.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Every call answers its callback on the main thread with the JSON text the real service would
 * send; an error (no initialize, an image that does not decode) goes to onFailed. The guest's user
 * id and the orders are kept in the SharedPreferences file "hx_currency".
 */
public class HXCurrencySDK {
    private static final String TAG = "HXCurrencySDK";
    private static final HXCurrencySDK INSTANCE = new HXCurrencySDK();
    private static boolean debugMode;

    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Random random = new Random();
    private Context context;
    private JSONObject data;

    private interface Answer {
        JSONObject get() throws Exception;
    }

    public static HXCurrencySDK getInstance() {
        return INSTANCE;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** This stand-in hands out user ids in plain text, so the id is its own decrypted form. */
    public static String getDecryptUserId(String userId) {
        return userId == null ? "" : userId;
    }

    public void initialize(Context context, CurrencyConfig config) {
        this.context = context.getApplicationContext();
    }

    /** Guest login: the guest made on first use (and kept) until clearUserId. */
    public void initData(HttpUtil.HttpUtilCallback callback) {
        answer(callback, this::guest);
    }

    /**
     * Phone login (loginType 1): the phone's own account, made at its first login and kept; no SMS
     * is sent here, so any code is taken. WeChat login: with no WeChat service here, the code is not
     * checked and the guest answers.
     */
    public void loginInit(int loginType, String phone, String code, String wxCode, String inviteCode,
                          String pushCode, HttpUtil.HttpUtilCallback callback) {
        answer(callback, loginType == 1 ? () -> phoneUser(phone, code) : this::guest);
    }

    public String getUserId() {
        return context == null ? "" : prefs().getString("uid", "");
    }

    /** A guest has no avatar. */
    public UserInfo getUserInfo() {
        return new UserInfo("");
    }

    public void clearUserId() {
        prefs().edit().remove("uid").apply();
    }

    /** No promotion id: the app keeps the channel it was built for. */
    public String getPid() {
        return "";
    }

    /** No behaviour is recorded. */
    public String getBehaviorRecord() {
        return "";
    }

    public void getRechargeConfig(HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> ok().fluentPut("rl", data().getJSONArray("recharge")));
    }

    /** Not subscribed: no VIP, no signed auto-renewal, no order. */
    public void getAlipayConfig(HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> ok().fluentPut("vs", 0).fluentPut("ar", 0).fluentPut("rd", "").fluentPut("on", ""));
    }

    /** A one-use token for recharge or alipayRefund. */
    public void getToken(HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            return ok().fluentPut("tk", token);
        });
    }

    /** Creates and keeps an order for the plan; it stays unpaid. */
    public void recharge(int rid, String token, int payType, HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> {
            if (!tokens.remove(token)) {
                return fail(1, "token无效");
            }
            for (JSONObject plan : data().getJSONArray("recharge").toJavaList(JSONObject.class)) {
                if (plan.getIntValue("rid") == rid) {
                    String orderNo = HXUtils.generateStr();
                    prefs().edit().putInt("order_" + orderNo, rid).apply();
                    return ok().fluentPut("on", orderNo).fluentPut("oi", "out_trade_no=" + orderNo
                            + "&total_amount=" + plan.getString("cm") + "&subject=" + plan.getString("tt"));
                }
            }
            return fail(2, "充值配置不存在");
        });
    }

    /** Nothing is ever paid here. */
    public void getRechargeResult(String payResultInfo, int payType, String orderNo, int queryType,
                                  HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> ok().fluentPut("errorMessage", "订单未支付").fluentPut("vip", 0).fluentPut("ed", ""));
    }

    /** No Huawei purchase is ever made here, so no purchase data checks out. */
    public void hwOrderAndCallback(String productId, String purchaseToken, String inAppPurchaseData,
                                   HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> fail(3, "购买数据无效"));
    }

    public void alipayRefund(String orderNo, String token, HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> {
            if (!tokens.remove(token)) {
                return fail(1, "token无效");
            }
            return prefs().contains("order_" + orderNo) ? fail(4, "订单未支付，无法退款") : fail(5, "订单不存在");
        });
    }

    public void qaLogoutReq(HttpUtil.HttpUtilCallback callback) {
        answer(callback, HXCurrencySDK::ok);
    }

    public void facePretty(String image, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> ok().fluentPut("ib", base64(PhotoEffects.brighten(decode(image)))));
    }

    /** controls[0] is e.g. {"Age": 25}. */
    public void faceColorChange(String image, String modelId, List<String> controls, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> {
            int age = controls.isEmpty() ? 25 : JSON.parseObject(controls.get(0)).getIntValue("Age");
            return ok().fluentPut("iu", fileUrl(PhotoEffects.age(decode(image), age), "age"));
        });
    }

    public void faceAnime(String image, String modelId, String keepFace, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> ok().fluentPut("iu", fileUrl(PhotoEffects.cartoon(decode(image)), "anime")));
    }

    public void hairEdit(String image, String hairId, boolean keepFace, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> ok().fluentPut("ib", base64(PhotoEffects.hair(decode(image), hairId))));
    }

    public void aigcStylizeImage(String image, String effect, String sub, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> ok().fluentPut("ib", base64(PhotoEffects.style(decode(image), effect + "/" + sub))));
    }

    public void emojiEdit(String image, int express, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> ok().fluentPut("ib", base64(PhotoEffects.mirror(decode(image)))));
    }

    /** vb: base64 of a short MJPEG AVI made from the picture. */
    public void livePhoto(String image, int type, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> ok().fluentPut("vb",
                Base64.encodeToString(PhotoEffects.liveVideo(decode(image)), Base64.NO_WRAP)));
    }

    public void oldPhotoRepair(List<String> images, String type, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> ok().fluentPut("ib", base64(PhotoEffects.repair(decode(images.get(0))))));
    }

    /** "HQ" doubles the size, "MQ" makes it 1.5 times. */
    public void lensNnsr2Pic(String image, String hdType, HttpUtil.HttpUtilCallback callback) {
        photo(callback, () -> ok().fluentPut("ib",
                base64(PhotoEffects.upscale(decode(image), "HQ".equals(hdType) ? 2f : 1.5f))));
    }

    public void getPhotoType(HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> ok().fluentPut("rl", data().getJSONArray("photoType")));
    }

    /** Templates of the type, pageNum a page; pageIndex counts from 1. */
    public void getPhotoTemplate(int tyid, int pageIndex, int pageNum, HttpUtil.HttpUtilCallback callback) {
        answer(callback, () -> {
            JSONArray page = new JSONArray();
            int skip = Math.max(0, pageIndex - 1) * pageNum;
            for (JSONObject template : data().getJSONArray("photoTemplate").toJavaList(JSONObject.class)) {
                if (template.getIntValue("tyid") == tyid && skip-- <= 0 && page.size() < pageNum) {
                    page.add(template);
                }
            }
            return ok().fluentPut("rl", page);
        });
    }

    /**
     * The remote parameters (ylcs) and the ban are the server's state: they come from the data file,
     * or from the settings hx.currency.ylcs and hx.currency.banned (true: this device is banned).
     */
    private JSONObject guest() throws Exception {
        if (Boolean.getBoolean("hx.currency.banned")) {
            return fail(1032, "该设备已被封禁");
        }
        SharedPreferences prefs = prefs();
        String uid = prefs.getString("uid", "");
        if (uid.isEmpty()) {
            uid = String.valueOf(10000000 + random.nextInt(90000000));
            prefs.edit().putString("uid", uid).apply();
        }
        // van 0: reward videos may show; hro 1: the VIP checks stay on.
        return ok().fluentPut("uid", uid).fluentPut("nn", "游客" + uid.substring(uid.length() - 4))
                .fluentPut("wnn", "").fluentPut("hiu", "").fluentPut("oi", "")
                .fluentPut("van", 0).fluentPut("ylcs", System.getProperty("hx.currency.ylcs", data().getString("ylcs")))
                .fluentPut("ir", 0).fluentPut("hro", 1);
    }

    private JSONObject phoneUser(String phone, String code) {
        if (phone == null || !phone.matches("\\d{11}") || code == null || code.isEmpty()) {
            return fail(6, "手机号或验证码错误");
        }
        String uid = prefs().getString("phone_" + phone, "");
        if (uid.isEmpty()) {
            uid = String.valueOf(10000000 + random.nextInt(90000000));
            prefs().edit().putString("phone_" + phone, uid).apply();
        }
        return ok().fluentPut("uid", uid).fluentPut("nn", "").fluentPut("hiu", "");
    }

    private SharedPreferences prefs() {
        if (context == null) {
            throw new IllegalStateException("HXCurrencySDK.initialize was not called");
        }
        return context.getSharedPreferences("hx_currency", Context.MODE_PRIVATE);
    }

    private synchronized JSONObject data() throws Exception {
        if (data == null) {
            try (InputStream in = HXCurrencySDK.class.getResourceAsStream("currency_data.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                data = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        }
        return data;
    }

    private static JSONObject ok() {
        return new JSONObject().fluentPut("errorCode", 0).fluentPut("errorMessage", "");
    }

    private static JSONObject fail(int code, String message) {
        return new JSONObject().fluentPut("errorCode", code).fluentPut("errorMessage", message);
    }

    private static Bitmap decode(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("the image does not decode");
        }
        return bitmap;
    }

    private static String base64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Writes the image under the cache dir and gives its file:// URL. */
    private String fileUrl(Bitmap bitmap, String name) throws Exception {
        File dir = new File(context.getCacheDir(), "hx_currency");
        dir.mkdirs();
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** The AI photo calls: with the setting hx.currency.photoError the service refuses the picture with that message. */
    private void photo(HttpUtil.HttpUtilCallback callback, Answer answer) {
        String refusal = System.getProperty("hx.currency.photoError");
        answer(callback, refusal == null ? answer : () -> fail(1, refusal));
    }

    /** Works out the answer on the calling thread and hands it to the callback on the main thread. */
    private void answer(HttpUtil.HttpUtilCallback callback, Answer answer) {
        String body = null;
        Exception error = null;
        try {
            body = answer.get().toJSONString();
            if (debugMode) {
                Log.d(TAG, body.length() > 300 ? body.substring(0, 300) + "..." : body);
            }
        } catch (Exception e) {
            Log.e(TAG, "request failed", e);
            error = e;
        }
        String result = body;
        Exception failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                callback.onSuccess(200, result);
            } else {
                callback.onFailed(-1, failure);
            }
        });
    }
}
