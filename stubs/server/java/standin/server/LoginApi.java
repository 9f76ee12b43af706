// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import javax.crypto.Cipher;

/** Login endpoints (ApiLoginService): RSA key, password login, auto-login, WeChat openid login and binding. */
final class LoginApi {
    private static final String WRONG_LOGIN = "用户名或密码错误";
    /** Row fields that never leave the server. */
    private static final List<String> HIDDEN = List.of("password", "openid", "uuid", "needChangePassword");

    private final PlatformServer server;
    private final KeyPair keys;
    private final String publicKey;

    LoginApi(PlatformServer server) {
        this.server = server;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            keys = gen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    void register() {
        server.open("GET", "sys/getRSAPublicKey", c -> rsaKey());
        server.open("POST", "zhxy/users/login", this::login);
        server.open("POST", "zhxy/users/dingtalk/login", this::dingtalkLogin);
        server.open("GET", "appWLogin/getOpenid/{code}", this::openidLogin);
        server.open("POST", "appWLogin/bindingOpenId", this::bindOpenid);
    }

    /** The public key travels in message, as RSATool expects: Base64 of the X.509 encoding. */
    private JsonObject rsaKey() {
        JsonObject reply = ok(null);
        reply.addProperty("message", publicKey);
        return reply;
    }

    /** User{username, password, phoneEquipmentId, equipmentType, equipmentName, rsaKey?}. */
    private JsonObject login(PlatformServer.Call call) throws GeneralSecurityException {
        String username = call.bodyString("username");
        String password = call.bodyString("password");
        String rsaKey = call.bodyString("rsaKey");
        if (rsaKey != null && !rsaKey.isBlank()) {
            if (!rsaKey.replaceAll("\\s", "").equals(publicKey)) throw new PlatformServer.Failure("500", "密钥已失效，请重新登录");
            username = decrypt(username);
            password = decrypt(password);
        }
        return loginReply(checkPassword(username, password));
    }

    /** AutoUser{userId, uuid}: the id and uuid handed over by the deep link. */
    private JsonObject dingtalkLogin(PlatformServer.Call call) {
        JsonObject user = server.store.find("users", "userid", call.bodyString("userId"));
        String uuid = call.bodyString("uuid");
        if (user == null || uuid == null || !uuid.equals(str(user, "uuid"))) {
            throw new PlatformServer.Failure("500", "用户不存在或登录凭证无效");
        }
        return loginReply(user);
    }

    /** Outer envelope whose result is the login envelope of the user bound to the code's openid, or null. */
    private JsonObject openidLogin(PlatformServer.Call call) {
        JsonObject user = server.store.find("users", "openid", openid(call.param("code")));
        return ok(user == null ? null : loginReply(user));
    }

    /** WXUser{username, password, code}: binds the code's openid to the user, then logs in as openidLogin does. */
    private JsonObject bindOpenid(PlatformServer.Call call) {
        String code = call.bodyString("code");
        if (code == null || code.isBlank()) throw new PlatformServer.Failure("500", "微信授权失败，请重新授权");
        JsonObject user = checkPassword(call.bodyString("username"), call.bodyString("password"));
        String openid = openid(code);
        for (JsonObject other : server.store.table("users")) {
            if (openid.equals(str(other, "openid"))) other.remove("openid");
        }
        user.addProperty("openid", openid);
        return ok(loginReply(user));
    }

    /** The user whose stored plain password equals the given one or its lowercase-hex MD5. */
    private JsonObject checkPassword(String username, String password) {
        JsonObject user = server.store.find("users", "username", username);
        String stored = user == null ? null : str(user, "password");
        if (stored == null || password == null || !(password.equals(stored) || password.equalsIgnoreCase(md5(stored)))) {
            throw new PlatformServer.Failure("500", WRONG_LOGIN);
        }
        return user;
    }

    /** Login envelope: token, data ("need" when the password must be changed) and isGeneration beside the user. */
    private JsonObject loginReply(JsonObject user) {
        JsonObject shown = user.deepCopy();
        HIDDEN.forEach(shown::remove);
        JsonObject reply = ok(shown);
        reply.addProperty("message", "登录成功");
        reply.addProperty("token", server.issueToken(user));
        reply.addProperty("data", user.has("needChangePassword") && user.get("needChangePassword").getAsBoolean() ? "need" : "");
        reply.add("isGeneration", user.get("isGeneration"));
        return reply;
    }

    /** Stands in for WeChat's code-to-openid exchange. */
    private static String openid(String code) {
        return "openid-" + code;
    }

    /** RSATool sends Base64.DEFAULT text, which wraps lines, so the MIME decoder reads it. */
    private String decrypt(String text) throws GeneralSecurityException {
        if (text == null) return null;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        try {
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new PlatformServer.Failure("500", WRONG_LOGIN);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
