package server;

import com.google.gson.JsonObject;

import static server.ShowcaseServer.GSON;
import static server.ShowcaseServer.fail;
import static server.ShowcaseServer.ok;

/** Accounts: login, register, SMS codes, passwords, third-party sign-in, the member's own info. */
final class Account {

    private Account() {
    }

    /** Password a third-party account gets (the app keeps "123456" as the password of such a session). */
    static final String THIRD_PARTY_PASSWORD = "123456";

    static boolean mobile(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** The login answer: the account, its online tag, and logs ("1" no phone bound yet, "2" a known account). */
    static JsonObject login(State s, Model.User u) {
        if (u.onlineTag.isEmpty()) u.onlineTag = s.token();
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.addProperty("museOnlineTag", u.onlineTag);
        o.addProperty("musePayUserId", u.museId);
        o.addProperty("logs", u.musePhone.isEmpty() ? "1" : "2");
        return o;
    }

    static void register(ShowcaseServer srv) {
        srv.route("app/public/mall/userLogin.do", r -> {
            Model.User u = r.state.userByPhone(r.get("museUserName"));
            if (u == null) return fail("该账号不存在");
            if (!u.password.equals(r.get("musePassword"))) return fail("密码错误");
            return ok("登录成功", login(r.state, u));
        });
        srv.route("app/public/system/registerCode.do", r -> {
            String phone = r.get("phone");
            if (!mobile(phone)) return fail("请输入正确的手机号码");
            if (r.state.userByPhone(phone) != null) return fail("该手机号已注册");
            r.state.sendSms(phone);
            return ok("验证码已发送", null);
        });
        srv.route("app/public/system/appUserRegister.do", r -> {
            String phone = r.get("userName");
            if (!mobile(phone)) return fail("请输入正确的手机号码");
            if (r.state.userByPhone(phone) != null) return fail("该手机号已注册");
            if (!r.has("password")) return fail("请输入密码");
            if (!r.state.useSms(phone, r.get("code"))) return fail("验证码错误");
            Model.User u = new Model.User();
            u.museId = r.state.newId();
            u.museUserName = phone;
            u.musePhone = phone;
            u.museNickName = "用户" + phone.substring(phone.length() - 4);
            // an institution account is one (museIsOrg "1") from the start: 认证 shows its certification's state
            if ("1".equals(r.get("museIsOrg"))) u.museIsOrg = "1";
            u.password = r.get("password");
            u.museCreateTime = State.now();
            r.state.data.users.add(u);
            return ok("注册成功", login(r.state, u));
        });
        srv.route("app/public/account/sendForgetCode.do", r -> {
            String phone = r.get("phone");
            if (!mobile(phone)) return fail("请输入正确的手机号码");
            if (r.state.userByPhone(phone) == null) return fail("该手机号未注册");
            r.state.sendSms(phone);
            return ok("验证码已发送", null);
        });
        srv.route("app/public/account/doForget.do", r -> {
            Model.User u = r.state.userByPhone(r.get("userName"));
            if (u == null) return fail("该手机号未注册");
            if (!r.has("password")) return fail("请输入新密码");
            if (!r.get("password").equals(r.get("musePwd"))) return fail("两次输入的密码不一致");
            if (!r.state.useSms(u.musePhone, r.get("code"))) return fail("验证码错误");
            u.password = r.get("password");
            return ok("密码重置成功", null);
        });
        srv.route("app/public/mall/userThirdLogin.do", r -> third(r, "wx:" + r.get("museWecharOpenid")));
        srv.route("app/apublic/account/qqAfterLogin.do", r -> third(r, "qq:" + r.get("museQqAppid")));
        srv.route("app/apublic/account/WBAfterLogin.do", r -> third(r, "wb:" + r.get("museRecoId")));
        srv.route("app/public/system/appUserPhone.do", r -> {
            Model.User u = r.state.user(r.get("museId"));
            String phone = r.get("phone");
            if (u == null) return fail("该账号不存在");
            if (!mobile(phone)) return fail("请输入正确的手机号码");
            Model.User other = r.state.userByPhone(phone);
            if (other != null && other != u) return fail("该手机号已注册");
            if (!r.state.useSms(phone, r.get("code"))) return fail("验证码错误");
            u.musePhone = phone;
            u.museUserName = phone;
            return ok("绑定成功", login(r.state, u));
        });
        srv.route("app/private/system/queryMemberInfoById.do", r -> ok(r.me));
    }

    /** A third-party sign-in: the account with that id, or a new one without a phone (logs "1"). */
    private static Object third(Req r, String key) {
        if (key.endsWith(":")) return fail("授权失败");
        for (Model.User u : r.state.data.users) if (u.thirdIds.contains(key)) return ok("登录成功", login(r.state, u));
        Model.User u = new Model.User();
        u.museId = r.state.newId();
        u.museNickName = r.get("museNickName");
        u.museImage = r.get("museImage");
        u.museSex = r.get("museSex");
        u.password = THIRD_PARTY_PASSWORD;
        u.museCreateTime = State.now();
        u.thirdIds.add(key);
        r.state.data.users.add(u);
        return ok("登录成功", login(r.state, u));
    }
}
