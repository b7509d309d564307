package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Endpoints;
import com.zenvotro.backend.Handler;
import com.zenvotro.backend.Reply;
import com.zenvotro.backend.Request;
import com.zenvotro.backend.Store;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: accounts (SMS code, register, password or code login, token, log out, forgot
 * password, user info), version check, the calls MainActivity makes at start (latest version,
 * unread posts, read post, margin method) and a generic file upload. Known accounts, the latest
 * version and the posts come from data/account.json.
 */
public class AccountEndpoints implements Endpoints {
    private static final String EMPTY_MD5 = "d41d8cd98f00b204e9800998ecf8427e";

    @Override
    public void register(Backend b) {
        JSONObject data = b.data("account");
        Store store = b.store();
        for (Object o : data.getJSONArray("accounts")) {
            store.addAccount((JSONObject) o);
        }

        Handler sms = req -> {
            String phone = phone(req.param("phone"));
            if (phone == null || !phone.matches("1[0-9]{10}")) return Backend.fail(400, "手机号码格式不正确");
            return Backend.ok(null).with("msg", "发送成功").with("code_id", store.newCode(phone)[1]);
        };
        b.on("Master/Sms/SmsSingleSender", sms);

        b.on("Master/Login/Master_login", req -> {
            String phone = phone(req.param("phone"));
            Account a = store.account(phone);
            String code = req.param("code", "");
            if (!code.isEmpty()) {
                if (!store.useCode(phone, code, req.param("code_id"))) return Backend.fail(400, "验证码错误");
                if (a == null) return Backend.fail(400, "该手机号未注册");
            } else {
                String pwd = req.param("password", "");
                if (pwd.equalsIgnoreCase(EMPTY_MD5)) return Backend.fail(400, "请输入密码");
                if (a == null || !pwd.equalsIgnoreCase(a.getString("password"))) return Backend.fail(400, "账号或密码错误");
            }
            return Backend.ok(user(a)).with("x_token", store.login(a)).with("msg", "登录成功");
        });

        b.on("Master/Login/MasterSignIn", req -> {
            String phone = phone(req.param("phone"));
            if (phone == null || !phone.matches("1[0-9]{10}")) return Backend.fail(400, "手机号码格式不正确");
            if (!store.useCode(phone, req.param("code", ""), req.param("codeId"))) return Backend.fail(400, "验证码错误");
            if (store.account(phone) != null) return Backend.fail(400, "该手机号已注册");
            JSONObject f = new JSONObject();
            f.put("phone", phone);
            f.put("password", req.param("password", ""));
            f.put("nickname", "师傅" + phone.substring(7));
            f.put("inviter_id", req.param("inviterId", ""));
            f.put("ckv_id", req.param("ckv_id", ""));
            f.put("company", "");
            f.put("city", "");
            f.put("user_type", "1");
            f.put("jump_page", 0);
            f.put("state", "0");
            f.put("store_certification", "未认证");
            Account a = store.addAccount(f);
            a.put("member_id", a.id());
            return Backend.ok(null).with("msg", "注册成功").with("data", user(a)).with("x_token", store.login(a));
        });

        b.on("Master/Users/forget_pass", req -> {
            String phone = phone(req.param("phone"));
            Account a = store.account(phone);
            if (!store.useCode(phone, req.param("code", ""), req.param("codeId"))) return Backend.fail(400, "验证码错误");
            if (a == null) return Backend.fail(400, "该手机号未注册");
            a.put("password", req.param("password", ""));
            return Backend.ok(null).with("msg", "密码重置成功");
        });

        b.on("Master/Login/log_out", req -> {
            if (!store.logout(req.token())) return Backend.expired();
            return Backend.ok(null).with("msg", "退出成功");
        });

        b.on("Master/Users/Obtain_details", req -> {
            Account a = req.account();
            return a == null ? Backend.expired() : Backend.ok(user(a));
        });
        b.on("appv9/Master/Users/myMine", req -> {
            Account a = req.account();
            if (a == null) return Backend.expired();
            JSONObject u = user(a);
            u.put("x_token", req.token());
            return Backend.ok(List.of(u));
        });

        // Version: DhHttpUtil.get_latest_version sends upVersionNum; an update is due when the data
        // file names a higher one.
        b.on("appv3/Master/VersionUpdate/checkNewVersion", req -> {
            JSONObject v = data.getJSONObject("version");
            JSONObject r = new JSONObject();
            r.put("is_update", v.getIntValue("up_version_num") > req.intParam("upVersionNum", 0) ? 1 : 0);
            r.put("up_version_num", v.getIntValue("up_version_num"));
            r.put("version_data", v);
            return Backend.ok(List.of(r));
        });
        b.on("Master/VersionUpdate/get_latest_version", req -> Backend.ok(data.getJSONObject("version")));

        // Posts: the data file's posts that this account has not read yet.
        Handler unread = req -> {
            Account a = req.account();
            if (a == null) return Backend.expired();
            List<JSONObject> read = store.table(a, "read_posts");
            List<Object> list = new ArrayList<>();
            for (Object o : data.getJSONArray("posts")) {
                if (Store.find(read, "post_id", ((JSONObject) o).getString("post_id")) == null) list.add(o);
            }
            return Backend.ok(list).with("type", list.isEmpty() ? 0 : 4);
        };
        b.on("Master/Tool/HomeAllPopUpsNews", unread);
        b.on("Master/Post/read_posts", req -> markRead(req, store, req.param("postId")));
        b.on("appv3/Master/Tool/readAllInterfaces", req -> markRead(req, store, req.param("readId")));

        // Margin method: the account's chosen way of paying the deposit (select 1 or 2, 3: none yet).
        b.on("Master/MarginDeductionN/Margin_method", req -> {
            Account a = req.account();
            return a == null ? Backend.expired() : Backend.ok(margin(b, a));
        });
        b.on("appv9/Master/MarginDeductionN/Margin_method", req -> {
            Account a = req.account();
            return a == null ? Backend.expired() : Backend.ok(List.of(margin(b, a)));
        });

        // Uploads: the bytes stay in memory and GET files/<id> serves them. The image upload host
        // answers code 20 with the address in img; the generic "upload" (the upyun stand-in's) 200.
        Handler upload = req -> {
            byte[] bytes = null;
            String name = "file";
            if (!req.fileParts().isEmpty()) {
                String part = req.fileParts().get(0);
                bytes = req.file(part);
                name = req.fileName(part);
            } else if (req.param("img") != null) {
                bytes = Base64.getMimeDecoder().decode(req.param("img").replaceFirst("^data:[^,]*,", ""));
            }
            if (bytes == null) return Backend.fail(400, "没有上传文件");
            String path = "files/" + store.nextId() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            byte[] kept = bytes;
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            b.on(path, r -> Reply.raw(200, type == null ? "application/octet-stream" : type, kept));
            String url = b.baseUrl() + path;
            return Backend.fail(req.path.contains("upload_image") ? 20 : 200, "上传成功")
                    .with("img", url).with("url", url).with("path", path).with("data", List.of(url));
        };
        b.on("upload", upload);
        b.on("tool/upload_image", upload);
        b.on("v2/tool/upload_image", upload);
    }

    private static Reply markRead(Request req, Store store, String postId) {
        Account a = req.account();
        if (a == null) return Backend.expired();
        List<JSONObject> read = store.table(a, "read_posts");
        if (Store.find(read, "post_id", postId) == null) {
            read.add(new JSONObject(Map.of("post_id", String.valueOf(postId))));
        }
        return Backend.ok(postId);
    }

    private static JSONObject margin(Backend b, Account a) {
        JSONObject m = new JSONObject();
        m.put("select", a.getIntValue("select"));
        m.put("protocol_url", b.baseUrl() + b.data("account").getString("margin_protocol_url"));
        return m;
    }

    /** What the app reads of an account: all its fields but the password. */
    private static JSONObject user(Account a) {
        JSONObject u = new JSONObject(new java.util.LinkedHashMap<>(a));
        u.remove("password");
        return u;
    }

    /** The phone as sent: plain digits, or Base64 of the text typed (LoginActivity, RegisterActivity). */
    static String phone(String p) {
        if (p == null) return null;
        p = p.trim();
        if (p.matches("[0-9]+")) return p;
        try {
            String d = new String(Base64.getMimeDecoder().decode(p), StandardCharsets.UTF_8).trim();
            if (!d.isEmpty() && d.chars().allMatch(c -> c > 32 && c < 127)) return d;
        } catch (IllegalArgumentException e) {
            // not Base64: as typed
        }
        return p;
    }
}
