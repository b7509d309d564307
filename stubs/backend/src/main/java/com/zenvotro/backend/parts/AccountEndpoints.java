package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSONArray;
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
            JSONObject type = find(data.getJSONArray("store_types"), "ckv_id", req.param("ckv_id", ""));
            f.put("ckv_name", type == null ? "" : type.getString("text_val"));
            f.put("classify", "师傅");
            f.put("icon", "");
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
            // withdrawal (txPw) and order settings (xgjdPw): the store owner has both, a staff account those kept on it
            if (!a.containsKey("parent_id")) {
                u.put("txPw", 1);
                u.put("xgjdPw", 1);
            }
            // 配件钱包: the business wallet's balance, as its screen reads it
            u.put("amdMoneyAll", PartsBEndpoints.balance(b, a));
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
            if (a == null) return Backend.expired();
            // ProjectCostActivity also reads the projects' class (their ids), their fees and both agreements.
            JSONObject m = margin(b, a), rule = rule(data);
            StringBuilder ids = new StringBuilder();
            for (Object o : rule.getJSONArray("header")) ids.append(ids.length() == 0 ? "" : ",").append(((JSONObject) o).getIntValue("id"));
            m.put("class", ids.toString());
            m.put("class_money", String.valueOf(rule.getIntValue("sum")));
            m.put("rules_url", m.get("protocol_url"));
            m.put("master_url", m.get("protocol_url"));
            return Backend.ok(List.of(m));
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
                bytes = Backend.image(req.param("img"));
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

        registerSetup(b, data, store);
    }

    private interface AccountHandler {
        Object handle(Request req, Account a) throws Exception;
    }

    private static Handler in(AccountHandler h) {
        return req -> {
            Account a = req.account();
            return a == null ? Backend.expired() : h.handle(req, a);
        };
    }

    /**
     * Registration and store setup (ui/register, address, car, card): store type, basic info with
     * photos, order-taking ways, times and days off, service projects, good-at brands and fault
     * types, city, bank card, familiar cars. What is set is kept on the account or in its tables;
     * the lists (types, projects, brands, cars, cities) come from data/account.json.
     */
    private static void registerSetup(Backend b, JSONObject data, Store store) {
        // Store type: the list is read before the account exists (registration), the change after.
        b.on("appv6/shopClassify", req -> Backend.ok(data.getJSONArray("store_types")));
        b.on("appv6/shopClassify/store", in((req, a) -> {
            JSONObject type = find(data.getJSONArray("store_types"), "ckv_id", req.param("ckv_id", ""));
            if (type == null) return Backend.fail(400, "门店类型不存在");
            a.put("ckv_id", req.param("ckv_id"));
            a.put("ckv_name", type.getString("text_val"));
            return Backend.ok(List.of()).with("msg", "修改成功");
        }));

        // Basic info and its photos (Base64 in img; served at files/<id>/<title>.jpg).
        b.on("Master/Users/upload_info_photo", in((req, a) -> {
            String img = req.param("img", "").replaceFirst("^data:[^,]*,", "");
            if (img.isEmpty()) return Backend.fail(400, "请选择图片");
            byte[] bytes = Base64.getMimeDecoder().decode(img);
            String id = String.valueOf(store.nextId());
            String path = "files/" + id + "/photo.jpg";
            b.on(path, r -> Reply.raw(200, "image/jpeg", bytes));
            JSONObject photo = new JSONObject();
            photo.put("photo_id", id);
            photo.put("title", req.param("title", ""));
            photo.put("img", b.baseUrl() + path);
            store.table(a, "photos").add(photo);
            return Backend.ok(photo);
        }));
        b.on("Master/Users/master_basics_get", in((req, a) -> {
            // Until the form is saved: a store under the account's company, not yet reviewed.
            JSONObject basics = a.getJSONObject("basics");
            JSONObject r = basics != null ? new JSONObject(new java.util.LinkedHashMap<>(basics))
                    : new JSONObject().fluentPut("classify", "师傅门店").fluentPut("company", a.getOrDefault("company", ""))
                    .fluentPut("nickname", a.getOrDefault("nickname", "")).fluentPut("identity_ver", 0);
            r.put("photo_list", store.table(a, "photos"));
            return Backend.ok(r);
        }));
        b.on("Master/Users/master_complete_info", in((req, a) -> {
            for (String f : new String[]{"classify", "province", "city", "district", "address"}) {
                if (req.param(f, "").isEmpty()) return Backend.fail(400, "请填写完整的基本信息");
            }
            boolean master = "师傅个人".equals(req.param("classify"));
            if (req.param(master ? "nickname" : "company", "").isEmpty()) return Backend.fail(400, master ? "请输入您的真实姓名" : "请输入门店全称");
            JSONObject basics = new JSONObject();
            for (String f : new String[]{"classify", "province", "city", "district", "address", "company", "nickname", "remark"}) {
                basics.put(f, req.param(f, ""));
            }
            basics.put("delivery_shop", req.intParam("deliveryShop", 0));
            basics.put("alternate_phone", req.param("alternatePhone", "").matches("[0-9]{1,9}") ? Integer.parseInt(req.param("alternatePhone")) : 0);
            basics.put("to_shop_ver", basics.getIntValue("delivery_shop") == 1 ? 2 : 0);
            basics.put("identity_ver", 0);
            a.put("basics", basics);
            a.put(master ? "nickname" : "company", req.param(master ? "nickname" : "company"));
            return Backend.ok(null).with("msg", "提交成功，请等待审核");
        }));
        b.on("Master/Users/Image_instance", req -> Backend.ok(data.getJSONObject("image_instance")));
        b.on("Master/Protocol/get_Protocol", req -> {
            JSONObject p = data.getJSONObject("protocols").getJSONObject(req.param("classify", ""));
            return Backend.ok(p == null ? List.of() : List.of(p));
        });

        // Order types opened (install, used-car inspection, consulting): 1 once opened, kept on.
        b.on("appv3/Master/Users/getCheckOrderType", in((req, a) -> {
            JSONObject md = new JSONObject();
            for (String f : new String[]{"car_set", "used_car_inspection", "consulting_answers"}) md.put(f, a.getIntValue(f));
            return Backend.ok(new JSONObject().fluentPut("md", md));
        }));
        b.on("appv3/Master/Users/checkOrderType", in((req, a) -> {
            String[][] fields = {{"carSet", "car_set"}, {"usedCarInspection", "used_car_inspection"}, {"consultingAnswers", "consulting_answers"}};
            boolean any = false;
            for (String[] f : fields) any |= req.intParam(f[0], 0) == 1;
            if (!any) return Backend.fail(400, "请选择接单类型");
            for (String[] f : fields) if (req.intParam(f[0], 0) == 1) a.put(f[1], 1);
            return Backend.ok("ok").with("msg", "开通成功");
        }));

        // Opening projects (ProjectCostActivity): the projects with their fees, the sum of the fees,
        // and the ways to pay. Paying makes an order for the payment SDK, which answers unpaid.
        Handler rule = in((req, a) -> Backend.ok(rule(data)));
        b.on("appv9/Master/Users/getOrderRule", rule);
        b.on("appv9/Master/Users/singleProjectOpenDetail", rule);
        // The ApiService form sends body (and subject); the OkGo form (appv4) sends type, master_money,
        // select and answers a list.
        b.on("Master/pay/wechat_pay", in((req, a) -> payOrder(store, a, req, "wx").isEmpty() ? Backend.fail(400, "缺少支付内容")
                : Backend.ok(wechat(store, a, req))));
        b.on("appv4/Master/pay/wechat_pay", in((req, a) -> payOrder(store, a, req, "wx").isEmpty() ? Backend.fail(400, "缺少支付内容")
                : Backend.ok(List.of(wechat(store, a, req)))));
        b.on("Master/pay/pay_margin", in((req, a) -> {
            String order = payOrder(store, a, req, "ali");
            return order.isEmpty() ? Backend.fail(400, "缺少支付内容") : Backend.ok(new JSONObject().fluentPut("return_msg", "out_trade_no=" + order));
        }));
        b.on("appv4/Master/pay/pay_margin", in((req, a) -> {
            String order = payOrder(store, a, req, "ali");
            return order.isEmpty() ? Backend.fail(400, "缺少支付内容") : Backend.ok(List.of(new JSONObject().fluentPut("return_msg", "out_trade_no=" + order)));
        }));

        // Order taking: ways (上门/到店), on or off, days off and weekly hours.
        b.on("Master/TakeOrderTime/GetOrderAvailableTime", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("o2o", a.getOrDefault("o2o", ""));
            r.put("take_orders", a.getIntValue("take_orders"));
            JSONObject notTake = new JSONObject();
            notTake.put("mot_take_date", a.getOrDefault("not_take_dates", List.of()));
            notTake.put("mot_remark", a.getOrDefault("not_take_remark", ""));
            r.put("not_take", notTake);
            return Backend.ok(r);
        }));
        b.on("Master/Users/take_order_home_set", in((req, a) -> {
            String take = req.param("takeOrder", "");
            if (!take.equals("0") && !take.equals("1")) return Backend.fail(400, "参数错误");
            if (take.equals("1")) {
                String way = req.param("OrderWay", "");
                if (!List.of("上门", "到店", "上门@到店").contains(way)) return Backend.fail(400, "请至少选择一种接单方式");
                a.put("o2o", way);
            }
            a.put("take_orders", Integer.parseInt(take));
            return Backend.ok(null).with("msg", take.equals("1") ? "已开启接单" : "已关闭接单");
        }));
        b.on("Master/TakeOrderTime/refuse_orders_set", in((req, a) -> {
            List<String> dates = new ArrayList<>();
            for (String d : req.param("motTakeDate", "").split("@")) {
                if (!d.isEmpty()) {
                    if (!d.matches("[0-9]{4}-[0-9]{1,2}-[0-9]{1,2}")) return Backend.fail(400, "日期格式错误");
                    dates.add(d);
                }
            }
            a.put("not_take_dates", dates);
            a.put("not_take_remark", req.param("motRemark", ""));
            return Backend.ok(null).with("msg", "设置成功");
        }));
        b.on("Master/TakeOrderTime/get_master_take", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("user_id", a.id());
            r.put("mot_remark", a.getOrDefault("take_remark", ""));
            r.put("mot_take_date", a.getOrDefault("take_weeks", List.of()));
            return Backend.ok(r);
        }));
        b.on("Master/TakeOrderTime/master_take", in((req, a) -> {
            List<JSONObject> weeks = new ArrayList<>();
            for (String day : req.param("getDate", "").split("@")) {
                String[] kv = day.split(":", 2);
                if (kv.length < 2) continue;
                JSONObject w = new JSONObject();
                w.put("week", kv[0]);
                w.put("timelist", List.of(kv[1].split(",")));
                weeks.add(w);
            }
            if (weeks.isEmpty()) return Backend.fail(400, "请选择可接单时间");
            a.put("take_weeks", weeks);
            a.put("take_remark", req.param("remark", ""));
            return Backend.ok(null).with("msg", "保存成功");
        }));

        // Service projects: the account's table "abilities" holds the checked project ids.
        b.on("Master/Project/stair_one_n", in((req, a) -> {
            List<JSONObject> checked = store.table(a, "abilities");
            List<JSONObject> list = new ArrayList<>();
            for (Object o : data.getJSONArray("projects")) {
                JSONObject p = (JSONObject) o;
                int n = 0;
                for (Object c : p.getJSONArray("child")) {
                    if (Store.find(checked, "single_id", ((JSONObject) c).getIntValue("single_id")) != null) n++;
                }
                JSONObject row = new JSONObject();
                row.put("single_id", p.getIntValue("single_id"));
                row.put("brief_name", p.getString("brief_name"));
                row.put("details_name", p.getString("details_name"));
                row.put("all_num", p.getJSONArray("child").size());
                row.put("check_all", n);
                list.add(row);
            }
            JSONObject r = new JSONObject();
            r.put("banner", b.baseUrl() + data.getString("project_banner"));
            r.put("project", list);
            return Backend.ok(r);
        }));
        b.on("Master/Project/Get_project_details", in((req, a) -> {
            JSONObject p = find(data.getJSONArray("projects"), "single_id", req.param("singleId", ""));
            if (p == null) return Backend.fail(400, "项目不存在");
            List<JSONObject> checked = store.table(a, "abilities");
            List<JSONObject> all = new ArrayList<>();
            for (Object o : p.getJSONArray("child")) {
                JSONObject c = (JSONObject) o;
                JSONObject row = new JSONObject();
                row.put("single_id", c.getIntValue("single_id"));
                row.put("parent_id", String.valueOf(p.getIntValue("single_id")));
                row.put("brief_level", 2);
                row.put("brief_name", c.getString("brief_name"));
                row.put("state", Store.find(checked, "single_id", c.getIntValue("single_id")) == null ? 0 : 1);
                all.add(row);
            }
            int from = req.intParam("fromIndex", 0), count = req.intParam("count", all.size());
            return Backend.ok(all.subList(Math.min(from, all.size()), Math.min(from + count, all.size())));
        }));
        b.on("Master/Project/update_master_ability_many", in((req, a) -> {
            List<JSONObject> checked = store.table(a, "abilities");
            for (String item : req.param("data", "").split("@")) {
                String[] f = item.split(":");
                if (f.length < 2 || !f[0].matches("[0-9]+")) continue;
                int id = Integer.parseInt(f[0]);
                JSONObject row = Store.find(checked, "single_id", id);
                if ("1".equals(f[1]) && row == null) checked.add(new JSONObject(Map.of("single_id", id)));
                if (!"1".equals(f[1]) && row != null) checked.remove(row);
            }
            return Backend.ok(null).with("msg", "保存成功");
        }));

        // Good-at brands and fault types (checked ids on the account).
        b.on("appv3/Master/Users/getIndividualCertificationMsg", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("classify", checkList(data.getJSONArray("fault_types"), "ay_id", a.getJSONArray("fault_types")));
            r.put("car_list", checkList(data.getJSONArray("brands"), "q_id", a.getJSONArray("good_brands")));
            r.put("name", a.getOrDefault("nickname", ""));
            r.put("my_photo", List.of());
            return Backend.ok(r);
        }));
        b.on("appv3/Master/Users/checkGoodAtBrands", in((req, a) -> setChecked(a, "good_brands", req.param("qIdData", ""))));
        b.on("appv3/Master/Classify/checkGoodAtFaultTypes", in((req, a) -> setChecked(a, "fault_types", req.param("ayIdData", ""))));

        // Cities to switch to; the chosen one is set by updateUserPositioning (HomeEndpoints).
        b.on("appv3/Master/AddressLocation/getListHomepageSwitchCities", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("posit_city", a.getOrDefault("posit_city", a.getOrDefault("city", "")));
            r.put("city", data.getJSONArray("cities"));
            return Backend.ok(List.of(r));
        }));

        // Bank card: one per account in the table "cards" (as MineAEndpoints keeps it).
        b.on("Master/Users/add_bank_card", in((req, a) -> {
            for (String f : new String[]{"name", "cardNumber", "cardCompany", "cardCompany2", "peopleId"}) {
                if (req.param(f, "").trim().isEmpty()) return Backend.fail(400, "请填写完整的银行卡信息");
            }
            if (!req.param("cardNumber").matches("[0-9]{12,19}")) return Backend.fail(400, "银行卡号格式不正确");
            List<JSONObject> cards = store.table(a, "cards");
            cards.removeIf(c -> "bank".equals(c.getString("type")));
            JSONObject card = new JSONObject();
            card.put("id", String.valueOf(store.nextId()));
            card.put("type", "bank");
            card.put("username", req.param("name"));
            card.put("card_number", req.param("cardNumber"));
            card.put("card_company", req.param("cardCompany"));
            card.put("card_company_2", req.param("cardCompany2"));
            card.put("province", req.param("province", ""));
            card.put("city", req.param("city", ""));
            card.put("district", req.param("district", ""));
            card.put("people_id", req.param("peopleId"));
            cards.add(card);
            a.put("real_name", req.param("name"));
            return Backend.ok(null).with("msg", "添加成功");
        }));

        // Familiar cars: brands with the number of models and how many the account ticked.
        b.on("Master/FamiliarCar/List_models", in((req, a) -> {
            List<JSONObject> ticked = store.table(a, "familiar_cars");
            List<JSONObject> list = new ArrayList<>();
            for (Object o : data.getJSONArray("cars")) {
                JSONObject c = (JSONObject) o;
                int n = 0;
                for (Object m : c.getJSONArray("models")) {
                    if (Store.find(ticked, "car_id", ((JSONObject) m).getString("car_id")) != null) n++;
                }
                JSONObject row = new JSONObject();
                row.put("car_brand", c.getString("car_brand"));
                row.put("alphabet", c.getString("alphabet"));
                row.put("logo", c.getString("logo"));
                row.put("all_", c.getJSONArray("models").size());
                row.put("check_", n);
                list.add(row);
            }
            return Backend.ok(list);
        }));
        b.on("Master/FamiliarCar/Familiar_Car_list", in((req, a) -> {
            JSONObject c = find(data.getJSONArray("cars"), "car_brand", req.param("carBrand", ""));
            if (c == null) return Backend.fail(400, "品牌不存在");
            List<JSONObject> ticked = store.table(a, "familiar_cars");
            List<JSONObject> list = new ArrayList<>();
            for (Object o : c.getJSONArray("models")) {
                JSONObject m = new JSONObject((JSONObject) o);
                m.put("check", Store.find(ticked, "car_id", m.getString("car_id")) == null ? 0 : 1);
                list.add(m);
            }
            return Backend.ok(list);
        }));
        b.on("Master/FamiliarCar/tick_Familiar_Car", in((req, a) -> {
            List<JSONObject> ticked = store.table(a, "familiar_cars");
            for (String item : req.param("carIdData", "").split("@")) {
                String[] f = item.split(":");
                if (f.length < 2) continue;
                JSONObject row = Store.find(ticked, "car_id", f[0]);
                if ("1".equals(f[1]) && row == null) ticked.add(new JSONObject(Map.of("car_id", f[0])));
                if (!"1".equals(f[1]) && row != null) ticked.remove(row);
            }
            return Backend.ok(null).with("msg", "保存成功");
        }));
    }

    /** Keeps an unpaid order for what is paid (body, or type and amount); "" when nothing is named. */
    private static String payOrder(Store store, Account a, Request req, String prefix) {
        String what = req.param("body", req.param("master_money", ""));
        if (what.isEmpty()) return "";
        String order = prefix + store.nextId();
        store.table(a, "pay_orders").add(new JSONObject().fluentPut("order", order).fluentPut("what", what)
                .fluentPut("type", req.param("type", "")).fluentPut("paid", false));
        return order;
    }

    /** The WeChat prepay fields for the account's last order. */
    private static JSONObject wechat(Store store, Account a, Request req) {
        List<JSONObject> orders = store.table(a, "pay_orders");
        String order = orders.get(orders.size() - 1).getString("order");
        // The appid and mch_id are fixed text, and prepay_id, nonce_str and sign all repeat the
        // order number. A real WeChat Pay prepay answer has a sign computed over its fields with
        // the merchant key, and the WeChat SDK on the device checks it, so a payment started with
        // these fields does not go through.
        return new JSONObject().fluentPut("appid", "wx-stand-in").fluentPut("mch_id", "stand-in").fluentPut("prepay_id", order)
                .fluentPut("nonce_str", order).fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).fluentPut("sign", order);
    }

    /** The first element of a reference list whose key equals value (compared as text). */
    private static JSONObject find(JSONArray list, String key, String value) {
        for (Object o : list) {
            if (String.valueOf(((JSONObject) o).get(key)).equals(value)) return (JSONObject) o;
        }
        return null;
    }

    /** The reference rows with check 1 for the ids the account holds, else 0. */
    private static List<JSONObject> checkList(JSONArray all, String key, JSONArray checkedIds) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : all) {
            JSONObject row = new JSONObject((JSONObject) o);
            row.put("check", checkedIds != null && checkedIds.contains(row.getString(key)) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    /** Keeps the ids sent as "id:1" in "id:check@id:check..."; at least one must be checked. */
    private static Reply setChecked(Account a, String field, String pairs) {
        JSONArray ids = new JSONArray();
        for (String item : pairs.split("@")) {
            String[] f = item.split(":");
            if (f.length == 2 && "1".equals(f[1])) ids.add(f[0]);
        }
        if (ids.isEmpty()) return Backend.fail(400, "请至少选择一项");
        a.put(field, ids);
        return Backend.ok(null).with("msg", "保存成功");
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

    /** The projects to open with their fees, the sum of the fees, and the ways to pay. */
    private static JSONObject rule(JSONObject data) {
        JSONObject r = new JSONObject(new java.util.LinkedHashMap<>(data.getJSONObject("order_rule")));
        int sum = 0;
        for (Object o : r.getJSONArray("header")) sum += ((JSONObject) o).getIntValue("msg");
        r.put("sum", sum);
        return r;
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
