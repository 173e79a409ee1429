// Stand-in for the school server (test support, not part of the app): the log-in desk. No sign-in service is
// rebuilt: an account listed in data/_accounts.json logs in with its password (or its SMS code) and gets a token
// that later calls carry in the FDToken header. The form is read the way the app encodes it: "pwd" carries the
// log-in JSON, AES-encrypted with the key of the build (data/_server.json "signPw") and the sign key this server
// handed out before (any "signKey" it answered with).
package com.welvenia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class SignIn {

    private final JsonObject config;
    private final List<JsonObject> accounts;
    /** token -> account; a guest token (one the data handed out) maps to "". */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Sign keys handed out, latest first. */
    private final List<String> signKeys = new CopyOnWriteArrayList<>();

    SignIn(JsonObject config, List<JsonObject> accounts) {
        this.config = config;
        this.accounts = accounts;
    }

    /** The account a token was issued to; null for none, a guest token or an unknown one. */
    String accountOf(String token) {
        String account = token == null ? null : tokens.get(token);
        return account == null || account.isEmpty() ? null : account;
    }

    boolean known(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** Notes the guest token and sign key an answer hands out (top level or in its data). */
    void remember(JsonObject envelope) {
        String token = str(envelope, "token");
        if (token != null && !token.isEmpty() && !tokens.containsKey(token)) {
            tokens.put(token, "");
        }
        JsonElement data = envelope.get("data");
        JsonObject inner = data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
        for (JsonObject o : new JsonObject[]{envelope, inner}) {
            String key = o == null ? null : str(o, "signKey");
            if (key != null && !key.isEmpty()) {
                signKeys.remove(key);
                signKeys.add(0, key);
            }
        }
    }

    JsonObject login(RecordedRequest req) {
        String account = req.param("account");
        String pwd = req.param("pwd");
        String code = req.param("code");
        JsonObject form = decrypt(pwd);
        if (form != null) {
            account = account == null || account.isEmpty() ? str(form, "account") : account;
            pwd = str(form, "pwd");
            code = form.has("code") ? str(form, "code") : code;
        }
        JsonObject entry = find(account);
        if (entry == null) {
            return failure("unknownAccount");
        }
        boolean ok;
        if (code != null && !code.isEmpty() && !"0".equals(code)) {
            ok = code.equals(str(entry, "smsCode"));
        } else {
            String password = str(entry, "password");
            ok = pwd != null && password != null && (pwd.equalsIgnoreCase(md5(password)) || pwd.equals(password));
        }
        if (!ok) {
            return failure("loginFailure");
        }
        String token = "tk-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(entry, "account"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("msg", "登录成功");
        answer.addProperty("token", token);
        answer.addProperty("account", str(entry, "account"));
        JsonElement extra = entry.get("login");
        if (extra != null && extra.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : extra.getAsJsonObject().entrySet()) {
                answer.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return answer;
    }

    /** Token renewal: the token the request carries is admitted again for the account it names, if that exists. */
    JsonObject renew(RecordedRequest req) {
        JsonObject entry = find(req.param("account"));
        if (entry == null || req.token == null || req.token.isEmpty()) {
            return failure("notLoggedIn");
        }
        tokens.put(req.token, str(entry, "account"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("msg", "续约成功");
        answer.addProperty("token", req.token);
        return answer;
    }

    void logout(String token) {
        if (token != null && !token.isEmpty() && accountOf(token) != null) {
            tokens.remove(token);
        }
    }

    JsonObject failure(String name) {
        JsonElement e = config.get(name);
        if (e != null && e.isJsonObject()) {
            return e.getAsJsonObject().deepCopy();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "notLoggedIn".equals(name) ? 10001 : 1001);
        answer.addProperty("msg", "notLoggedIn".equals(name) ? "登录已失效，请重新登录" : "账号或密码错误");
        return answer;
    }

    private JsonObject find(String account) {
        for (JsonObject entry : accounts) {
            if (account != null && account.equals(str(entry, "account"))) {
                return entry;
            }
        }
        return null;
    }

    /** Reads "pwd" as the app encodes it; null when it is not such a value (then it is taken as sent). */
    private JsonObject decrypt(String pwd) {
        String signPw = str(config, "signPw");
        if (pwd == null || pwd.isEmpty() || signPw == null) {
            return null;
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(pwd.replace(' ', '+'));
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
        String transformation = str(config, "cipher") == null ? "AES/CBC/PKCS5Padding" : str(config, "cipher");
        List<String> ivs = new ArrayList<>(signKeys);
        if (transformation.contains("/ECB/") || ivs.isEmpty()) {
            ivs.add(null);
        }
        for (String iv : ivs) {
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                SecretKeySpec key = new SecretKeySpec(bytes16(signPw), "AES");
                if (iv == null) {
                    cipher.init(Cipher.DECRYPT_MODE, key);
                } else {
                    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(bytes16(iv)));
                }
                JsonElement form = new JsonParser().parse(new String(cipher.doFinal(data), StandardCharsets.UTF_8));
                if (form.isJsonObject()) {
                    return form.getAsJsonObject();
                }
            } catch (Exception wrongKey) {
                // try the next sign key
            }
        }
        return null;
    }

    /** The text's first 16 bytes, padded with zeros: the key and initial vector as the app makes them. */
    private static byte[] bytes16(String s) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), 16);
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
