/*
 * Every route runs through `in`, which answers 401 before the handler runs when the request has no
 * account. Handlers change the account's fields and its per-account store tables in place. Lists
 * are cut by fromIndex and count in `page`. Money is kept as two-decimal strings and parsed back
 * for each check.
 */
package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Endpoints;
import com.zenvotro.backend.Handler;
import com.zenvotro.backend.Request;
import com.zenvotro.backend.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Backend stand-in: the "mine B" screens (withdrawal records and income breakdown read from the
 * wallet's money changes that MineAEndpoints keeps; staff members with their jobs and permissions;
 * the business wallet's bills and staff sub-accounts; margin return; member upgrade; account
 * cancellation). Staff, removed staff, business bills and margin return requests are tables of the
 * store; jobs, the upgrade page and top-up plans come from data/mineb.json. Payment orders are
 * plain order strings that the payment stand-ins answer unpaid.
 */
public class MineBEndpoints implements Endpoints {
    private static final String LOGIN = "登录已失效，请重新登录";

    private interface AccountHandler {
        Object handle(Request req, Account a) throws Exception;
    }

    private static Handler in(AccountHandler h) {
        return req -> {
            Account a = req.account();
            return a == null ? Backend.fail(401, LOGIN) : h.handle(req, a);
        };
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static List<JSONObject> page(List<JSONObject> rows, Request req) {
        int from = Math.max(0, req.intParam("fromIndex", 0));
        int to = Math.min(rows.size(), from + req.intParam("count", 10));
        return from >= to ? new ArrayList<>() : new ArrayList<>(rows.subList(from, to));
    }

    /** "2026-12-16 10:00" against "2026-12" (or "2026-1"). */
    private static boolean sameMonth(String datetime, String month) {
        String[] d = String.valueOf(datetime).split("[- ]");
        String[] m = month.split("-");
        return d.length > 1 && m.length > 1 && Integer.parseInt(d[0]) == Integer.parseInt(m[0]) && Integer.parseInt(d[1]) == Integer.parseInt(m[1]);
    }

    private static boolean withdrawal(JSONObject change) {
        return change.getDoubleValue("change_money") < 0 && String.valueOf(change.get("classify")).contains("提现");
    }

    private static JSONObject withdrawalRow(JSONObject c) {
        JSONObject r = new JSONObject();
        r.put("money_id", c.getString("money_id"));
        r.put("memo", String.format("%.2f", -c.getDoubleValue("change_money")));
        r.put("time", c.getString("datetime"));
        r.put("status", c.getIntValue("status") == 0 ? 1 : c.getIntValue("status"));
        return r;
    }

    /** Income rows newest first; one counts as withdrawn when a withdrawal came after it. */
    private static List<JSONObject> income(Store store, Account a, int state) {
        List<JSONObject> out = new ArrayList<>();
        boolean withdrawnAfter = false;
        for (JSONObject c : store.table(a, "money_changes")) {
            if (withdrawal(c)) {
                withdrawnAfter = true;
                continue;
            }
            if (c.getDoubleValue("change_money") <= 0) continue;
            if (state == 2 && withdrawnAfter || state == 3 && !withdrawnAfter) continue;
            JSONObject r = new JSONObject();
            r.put("money_id", c.getString("money_id"));
            r.put("connect_id", c.getString("connect_id"));
            r.put("title", c.getString("classify"));
            r.put("datetime", c.getString("datetime"));
            r.put("change_money", String.format("%.2f", c.getDoubleValue("change_money")));
            r.put("status", withdrawnAfter ? 3 : 2);
            out.add(r);
        }
        return out;
    }

    private static JSONObject job(JSONObject data, String job) {
        for (Object o : data.getJSONArray("jobs")) {
            if (((JSONObject) o).getString("job").equals(job)) return (JSONObject) o;
        }
        return null;
    }

    /** The staff member's permissions: the job's list with the chosen on/off states. */
    private static JSONArray permissions(JSONObject data, JSONObject staff) {
        JSONObject job = job(data, staff.getString("job"));
        JSONArray out = new JSONArray();
        if (job == null) return out;
        JSONObject chosen = staff.getJSONObject("chosen");
        for (Object o : job.getJSONArray("permissions")) {
            JSONObject p = ((JSONObject) o).clone();
            if (chosen != null && chosen.containsKey(p.getString("key"))) p.put("defaultStatus", chosen.getBooleanValue(p.getString("key")));
            out.add(p);
        }
        return out;
    }

    private static JSONObject staffDetail(JSONObject data, JSONObject s) {
        JSONObject d = new JSONObject();
        for (String k : new String[]{"userId", "nickname", "phone", "icon", "moneyAll", "job", "jobName", "loginTime"}) d.put(k, s.get(k));
        d.put("permissions", permissions(data, s));
        return d;
    }

    @Override
    public void register(Backend b) {
        JSONObject data = b.data("mineb");
        Store store = b.store();

        // Master wallet: withdrawal records and details, income breakdown
        b.on("appv9/Master/Users/withdrawalLog", in((req, a) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : store.table(a, "money_changes")) if (withdrawal(c)) rows.add(withdrawalRow(c));
            return Backend.ok(page(rows, req));
        }));
        b.on("appv9/Master/Users/withdrawalDetail/", in((req, a) -> {
            String id = req.path.substring(req.path.lastIndexOf('/') + 1);
            JSONObject c = Store.find(store.table(a, "money_changes"), "money_id", id);
            if (c == null || !withdrawal(c)) return Backend.fail(404, "提现记录不存在");
            JSONObject d = withdrawalRow(c);
            d.put("datetime", c.getString("datetime"));
            d.put("datetime2", c.getString("datetime"));
            d.put("appear_time", c.getString("datetime"));
            d.put("remark", c.getString("remark"));
            d.put("orders", new JSONArray());
            return Backend.ok(List.of(d));
        }));
        b.on("appv9/Master/Users/payList", in((req, a) -> Backend.ok(page(income(store, a, req.intParam("state", 1)), req))));

        // Bank cards of the withdraw (user/ forms): kept in MineAEndpoints' "cards" table, auth_id = id
        b.on("user/add_bank_card", in((req, a) -> {
            for (String f : new String[]{"name", "cardNumber", "cardCompany", "peopleId", "cardPhone", "yplcnapsid"}) {
                if (req.param(f, "").trim().isEmpty()) return Backend.fail(400, "请填写完整的银行卡信息");
            }
            List<JSONObject> cards = store.table(a, "cards");
            JSONObject card = Store.find(cards, "auth_id", req.param("auth_id", ""));
            if (card == null) {
                cards.remove(Store.find(cards, "type", "bank"));
                card = new JSONObject();
                long id = store.nextId();
                card.put("id", id);
                card.put("auth_id", String.valueOf(id));
                card.put("type", "bank");
                cards.add(card);
            }
            String no = req.param("cardNumber");
            card.put("username", req.param("name"));
            card.put("card_number", no);
            card.put("card_suffix", no.substring(no.length() - 4));
            card.put("card_company", req.param("cardCompany"));
            card.put("card_company_2", req.param("cardCompany2", ""));
            card.put("province", req.param("province", ""));
            card.put("city", req.param("city", ""));
            card.put("district", req.param("district", ""));
            card.put("card_address", req.param("province", "") + req.param("city", "") + req.param("district", ""));
            card.put("people_id", req.param("peopleId"));
            card.put("card_phone", req.param("cardPhone"));
            card.put("yplcnapsid", req.param("yplcnapsid"));
            card.put("icon", "");
            a.put("withdraw_card", 2);
            return Backend.ok(null).with("msg", "绑定成功");
        }));
        b.on("user/load_card_list", in((req, a) -> Backend.ok(b.data("minea").getJSONArray("banks"))));
        b.on("user/getCnapsYpl", in((req, a) -> {
            String bank = req.param("bank_name", ""), city = req.param("city_name", "");
            if (bank.isEmpty() || city.isEmpty()) return Backend.ok(new JSONArray());
            JSONArray out = new JSONArray();
            for (String branch : new String[]{"营业部", "中心支行"}) {
                JSONObject c = new JSONObject();
                // These branch codes are made up from the hash of the bank, city and branch names,
                // so they are not real clearing bank codes like a real lookup would return. The
                // same names always give the same code.
                c.put("cnaps_id", String.valueOf(Math.abs((bank + city + branch).hashCode())));
                c.put("cnaps_name", bank + city + branch);
                c.put("bank_name", bank);
                out.add(c);
            }
            return Backend.ok(out);
        }));
        Handler bankCards = in((req, a) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : store.table(a, "cards")) if (c.containsKey("auth_id")) out.add(c);
            return Backend.ok(out);
        });
        b.on("user/getDefaultBankCard", bankCards);
        b.on("user/get_bank_card", bankCards);
        b.on("Master/Users/get_bank_card", bankCards);
        b.on("user/getBankCardInfo", in((req, a) -> {
            JSONObject c = Store.find(store.table(a, "cards"), "auth_id", req.param("auth_id", ""));
            return c == null ? Backend.fail(404, "银行卡不存在") : Backend.ok(List.of(c));
        }));
        b.on("user/getAuthInfo", in((req, a) -> {
            JSONObject c = Store.find(store.table(a, "cards"), "auth_id", req.param("auth_id", ""));
            if (c == null) return Backend.fail(404, "银行卡不存在");
            JSONObject r = c.clone();
            r.put("people_adress", c.getString("people_address"));
            JSONArray photos = new JSONArray();
            String[] titles = {"身份证正面", "身份证反面", "银行卡背面"};
            String[] keys = {"picList_1", "picList_2", "picList_5"};
            for (int i = 0; i < 3; i++) {
                if (c.getString(keys[i]) == null || c.getString(keys[i]).isEmpty()) continue;
                JSONObject ph = new JSONObject();
                ph.put("title", titles[i]);
                ph.put("img", c.getString(keys[i]));
                ph.put("photo_id", c.getString("auth_id") + i);
                photos.add(ph);
            }
            r.put("photo_d", photos);
            return Backend.ok(List.of(r));
        }));
        b.on("Master/Users/del_bank_card", in((req, a) -> {
            JSONObject c = Store.find(store.table(a, "cards"), "auth_id", req.param("authId", ""));
            if (c == null) return Backend.fail(404, "银行卡不存在");
            store.table(a, "cards").remove(c);
            return Backend.ok(null);
        }));
        // 10001: the card lacks its identity photos (saveBankCardPic); 200: ready to withdraw
        b.on("user/isReplenishYplData", in((req, a) -> {
            JSONObject c = Store.find(store.table(a, "cards"), "auth_id", req.param("auth_id", ""));
            if (c == null) return Backend.fail(404, "银行卡不存在");
            return c.getString("picList_1") == null ? Backend.fail(10001, "请补充银行卡持卡人身份信息") : Backend.ok(null);
        }));
        // A card added just now comes without its auth_id: the account's bank card is meant
        b.on("user/saveBankCardPic", in((req, a) -> {
            JSONObject c = Store.find(store.table(a, "cards"), req.param("auth_id", "").isEmpty() ? "type" : "auth_id",
                    req.param("auth_id", "").isEmpty() ? "bank" : req.param("auth_id"));
            if (c == null) return Backend.fail(404, "银行卡不存在");
            for (String f : new String[]{"picList_1", "picList_2", "people_id_vaild_stardate", "people_id_vaild_endate"}) {
                if (req.param(f, "").isEmpty()) return Backend.fail(400, "请上传身份证照片并填写有效期");
                c.put(f, req.param(f));
            }
            c.put("picList_5", req.param("picList_5", ""));
            c.put("people_address", req.param("people_address", ""));
            return Backend.ok(null).with("msg", "提交成功");
        }));

        // Business wallet: recharges are payment records that the payment stand-in leaves unpaid
        // (hasRechargeStatus of PartsBEndpoints reads "parts_payments", paymentReturn reads "pay_orders")
        b.on("accessoriesAccount/recharge", in((req, a) -> {
            double amount = Double.parseDouble(req.param("amount", "0"));
            if (amount < 1) return Backend.fail(400, "请输入大于1的金额");
            return payment(store, a, "parts_payments", req.param("outTradeNo", ""), amount, "recharge");
        }));
        b.on("discountRecharge/create", in((req, a) -> {
            for (Object o : data.getJSONArray("topUp")) {
                JSONObject plan = (JSONObject) o;
                if (plan.getString("name").equals(req.param("planType", ""))) {
                    return payment(store, a, "parts_payments", req.param("outTradeNo", ""), plan.getDoubleValue("paymentPrice"), "discountRecharge");
                }
            }
            return Backend.fail(400, "请选择项目");
        }));
        b.on("Recharge/payment", in((req, a) -> payment(store, a, "pay_orders", req.param("outTradeNo", ""),
                data.getJSONObject("upgrade").getDoubleValue("money"), "repairOpen")));
        b.on("accessoriesAccount/withdraw", in((req, a) -> {
            double amount = Double.parseDouble(req.param("amount", "0"));
            double all = Double.parseDouble(PartsBEndpoints.balance(b, a));
            if (amount < 3) return Backend.fail(400, "输入金额不能小于3元");
            if (amount > all) return Backend.fail(400, "输入金额超过可提现金额");
            if (Store.find(store.table(a, "cards"), "auth_id", req.param("bankAccountId", "")) == null) return Backend.fail(400, "请先添加提现账户");
            a.put("amd_money", String.format("%.2f", all - amount));
            JSONObject bill = new JSONObject();
            bill.put("orderNo", "TX" + store.nextId());
            bill.put("title", "提现");
            bill.put("amount", String.format("-%.2f", amount));
            bill.put("datetime", now());
            bill.put("type", "out");
            store.table(a, "business_bills").add(0, bill);
            return Backend.ok(null).with("msg", "提现申请已提交");
        }));

        // Order settings: three switches (0 off, 1 on), store hours and the days not taking orders
        // (the "not_take_dates" that AccountEndpoints' refuse_orders_set keeps too)
        b.on("Master/OrderSetting/orderSettingParameters", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("take_orders", a.getIntValue("start_take_order"));
            for (String k : new String[]{"start_car_set", "start_used_car", "start_consulting"}) r.put(k, a.getIntValue(k));
            r.put("store_hours", a.getOrDefault("store_hours", "08:00至18:00"));
            r.put("car_can_check", 0);
            r.put("class_can_check", 0);
            r.put("video", "");
            r.put("mot_take_date", a.getOrDefault("not_take_dates", List.of()));
            return Backend.ok(r);
        }));
        b.on("Master/OrderSetting/tickOrderSetting", in((req, a) -> {
            String[][] keys = {{"startCarSet", "start_car_set"}, {"startUsedCar", "start_used_car"}, {"startConsulting", "start_consulting"}};
            for (String[] k : keys) {
                String v = req.param(k[0], "");
                if (!v.equals("0") && !v.equals("1")) return Backend.fail(400, "参数错误");
                a.put(k[1], Integer.parseInt(v));
            }
            return Backend.ok("设置成功");
        }));
        b.on("appv3/Master/OrderSetting/queryMasterTakeOrderStatus", in((req, a) ->
                Backend.ok(List.of(new JSONObject().fluentPut("start_take_order", a.getOrDefault("start_take_order", 1))))));
        b.on("Master/TakeOrderTime/TakeOrderAvailableTime", in((req, a) -> {
            String dates = req.param("motTakeDate", "");
            a.put("not_take_dates", dates.isEmpty() ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(dates.split("、"))));
            return Backend.ok(null).with("msg", "保存成功");
        }));

        // Personal certification: the form with the five required photos uploaded before (table "photos")
        b.on("Master/Users/individualCertification", in((req, a) -> {
            for (String title : new String[]{"本人正面", "身份证(正)", "身份证(反)", "手持证件", "技能证书"}) {
                if (Store.find(store.table(a, "photos"), "title", title) == null) return Backend.fail(400, "请上传" + title + "图片");
            }
            JSONObject c = new JSONObject();
            for (String f : new String[]{"name", "province", "city", "district", "street", "address", "latitude", "longitude"}) {
                if (req.param(f, "").trim().isEmpty()) return Backend.fail(400, "请填写完整的认证信息");
                c.put(f, req.param(f));
            }
            c.put("state", "待审核");
            a.put("personal_certification", c);
            a.put("real_name", req.param("name"));
            return Backend.ok(null).with("msg", "提交成功，请等待审核");
        }));

        // Store certification: the license code checked on its own, the form kept per account
        // (state 待审核) and read back with the photos uploaded under their titles
        b.on("appv3/Master/Users/verifyBusinessLicense", in((req, a) -> licenseError(store, a, req.param("md_business_license_code", ""))));
        b.on("Master/Users/storeCertification", in((req, a) -> {
            Object bad = licenseError(store, a, req.param("mdBusinessLicenseCode", ""));
            if (bad != null) return bad;
            String[] required = {"company", "latitude", "longitude", "busLicenseName", "businessLicenseAddress", "mdDetailedHouseNum", "storeHours"};
            for (String f : required) if (req.param(f, "").trim().isEmpty()) return Backend.fail(400, "请填写完整的门店信息");
            String[] pics = {"busLicense", "company", "frontDesk", "restArea", "constrWork", "masterConstr"};
            for (String f : pics) {
                if (req.param(f + "NewPic", "").isEmpty() && req.param(f + "OldPic", "").isEmpty()) return Backend.fail(400, "请上传门店照片");
            }
            JSONObject info = new JSONObject();
            info.putAll(req.params());
            a.put("store_info", info);
            a.put("store_certification", "待审核");
            return Backend.ok(null).with("msg", "提交成功");
        }));
        b.on("Master/Users/getStoreCertificationInformation", in((req, a) -> {
            JSONObject info = a.getJSONObject("store_info");
            JSONObject r = new JSONObject();
            r.put("company", a.getString("company"));
            if (info != null) {
                String[][] keys = {{"busLicenseName", "bus_license_name"}, {"mdBusinessLicenseCode", "md_business_license_code"},
                        {"businessLicenseAddress", "business_license_address"}, {"company", "company"},
                        {"latitude", "latitude"}, {"longitude", "longitude"}, {"mdDetailedHouseNum", "md_detailed_house_num"},
                        {"storeHours", "store_hours"}, {"province", "province"}, {"city", "city"}, {"district", "district"},
                        {"street", "street"}, {"remark", "remark"}, {"mdLocationNum", "md_location_num"}, {"alternatePhone", "alternate_phone"}};
                for (String[] k : keys) r.put(k[1], info.get(k[0]));
                // the whole address as the form shows it (place picked, then the detail sent as address), and that detail
                StringBuilder whole = new StringBuilder();
                for (String k : new String[]{"province", "city", "district", "street", "address"}) whole.append(info.get(k) == null ? "" : info.get(k));
                r.put("address", whole.toString());
                r.put("detail_address", info.get("address"));
                r.put("whether_dust_workshop", info.get("whether_dust_workshop"));
            }
            JSONArray license = new JSONArray(), photos = new JSONArray();
            for (JSONObject p : store.table(a, "photos")) {
                if ("营业执照".equals(p.getString("title"))) license.add(p);
                else if (java.util.Arrays.asList("门店门头", "前台照片", "客休息区", "施工车间", "师傅施工", "更多").contains(p.getString("title"))) photos.add(p);
            }
            r.put("business_license", license);
            r.put("photo_d", photos);
            r.put("photo_example", "");
            return Backend.ok(r);
        }));

        // Staff members
        b.on("appv6/staffMember/jurisdiction", in((req, a) -> Backend.ok(data.getJSONArray("jobs"))));
        b.on("appv6/staffMember/addStaff", in((req, a) -> {
            JSONObject body = req.json();
            if (body == null || body.getString("phone") == null || body.getString("nickname") == null) return Backend.fail(400, "请填写员工信息");
            List<JSONObject> staff = store.table(a, "staff");
            if (Store.find(staff, "phone", body.getString("phone")) != null || store.account(body.getString("phone")) != null)
                return Backend.fail(400, "该手机号已注册");
            JSONObject job = job(data, body.getString("job"));
            if (job == null) return Backend.fail(400, "请选择岗位");
            JSONObject s = new JSONObject();
            s.put("userId", String.valueOf(store.nextId()));
            s.put("nickname", body.getString("nickname"));
            s.put("phone", body.getString("phone"));
            s.put("icon", "");
            s.put("moneyAll", "0.00");
            s.put("job", job.getString("job"));
            s.put("jobName", job.getString("jobName"));
            s.put("loginTime", "0");
            s.put("chosen", body.getJSONObject("permissions"));
            staff.add(s);
            return Backend.ok(List.of(staffDetail(data, s)));
        }));
        b.on("appv6/staffMember/getAllEmployees", in((req, a) -> {
            JSONObject main = new JSONObject();
            main.put("nickname", a.getString("nickname"));
            main.put("phone", a.getString("phone"));
            main.put("icon", a.getString("icon"));
            main.put("loginTime", now());
            JSONArray attribution = new JSONArray();
            for (JSONObject s : store.table(a, "staff")) attribution.add(staffDetail(data, s));
            JSONObject r = new JSONObject();
            r.put("main", main);
            r.put("attribution", attribution);
            return Backend.ok(List.of(r));
        }));
        b.on("appv6/staffMember/getStaffDetail", in((req, a) -> {
            JSONObject s = Store.find(store.table(a, "staff"), "userId", req.param("userId"));
            return s == null ? Backend.fail(404, "员工不存在") : Backend.ok(List.of(staffDetail(data, s)));
        }));
        b.on("appv6/staffMember/modifyStaffPermissions", in((req, a) -> {
            JSONObject body = req.json();
            JSONObject s = body == null ? null : Store.find(store.table(a, "staff"), "userId", body.getString("userId"));
            if (s == null) return Backend.fail(404, "员工不存在");
            JSONObject job = body.getString("job") == null ? null : job(data, body.getString("job"));
            if (job != null) {
                s.put("job", job.getString("job"));
                s.put("jobName", job.getString("jobName"));
            }
            if (body.getJSONObject("permissions") != null) s.put("chosen", body.getJSONObject("permissions"));
            return Backend.ok(List.of(staffDetail(data, s)));
        }));
        b.on("appv6/staffMember/deactivateStaffAccount", in((req, a) -> {
            List<JSONObject> staff = store.table(a, "staff");
            JSONObject s = Store.find(staff, "userId", req.param("userId"));
            if (s == null) return Backend.fail(404, "员工不存在");
            if (Double.parseDouble(s.getString("moneyAll")) > 0) return Backend.fail(400, "该员工账户还有余额，请先转回");
            staff.remove(s);
            JSONObject r = staffDetail(data, s);
            r.put("deletedAt", now());
            store.table(a, "staff_removed").add(0, r);
            return Backend.ok(null);
        }));
        b.on("appv6/staffMember/getRemoveStaff", in((req, a) -> Backend.ok(store.table(a, "staff_removed"))));

        // The earlier staff screens (ui/mine/manager): permissions, bills of one staff member, password, removal
        b.on("appv6/staffMember/getDefaultPermissions", in((req, a) -> Backend.ok(data.getJSONArray("jobs").getJSONObject(0).getJSONArray("permissions"))));
        b.on("appv6/staffMember/getStaffPermissions", in((req, a) -> {
            JSONObject s = Store.find(store.table(a, "staff"), "userId", req.param("userId"));
            return s == null ? Backend.fail(404, "员工不存在") : Backend.ok(permissions(data, s));
        }));
        b.on("appv6/staffMember/getStaffFundingRecords", in((req, a) -> {
            List<JSONObject> rows = new ArrayList<>();
            String date = req.param("date", "");
            String type = req.param("type", "default");
            for (JSONObject bill : store.table(a, "business_bills")) {
                if (!req.param("userId", "").equals(bill.getString("userId"))) continue;
                if (!date.isEmpty() && !sameMonth(bill.getString("datetime"), date)) continue;
                if (!"default".equals(type) && !type.isEmpty() && !type.equals(bill.getString("type"))) continue;
                rows.add(bill);
            }
            return Backend.ok(page(rows, req));
        }));
        b.on("staffMember/resetStaffPasswd", in((req, a) -> {
            JSONObject s = Store.find(store.table(a, "staff"), "userId", req.param("userId"));
            if (s == null) return Backend.fail(404, "员工不存在");
            if (req.param("password", "").isEmpty()) return Backend.fail(400, "请输入密码");
            s.put("passwd", req.param("password"));
            return Backend.ok(null);
        }));
        b.on("Master/OfficeClerk/del_staff", in((req, a) -> {
            JSONObject s = Store.find(store.table(a, "staff"), "userId", req.param("userId"));
            if (s == null) return Backend.fail(404, "员工不存在");
            store.table(a, "staff").remove(s);
            JSONObject r = staffDetail(data, s);
            r.put("deletedAt", now());
            store.table(a, "staff_removed").add(0, r);
            return Backend.ok(null);
        }));

        // Master wallet: the real name kept for withdrawals
        b.on("appv3/Master/Users/onlyImproveWithdrawalInfo", in((req, a) -> {
            if (req.param("name", "").trim().isEmpty()) return Backend.fail(400, "请填写您的真实姓名");
            a.put("real_name", req.param("name").trim());
            return Backend.ok(null);
        }));

        // Business wallet: bills and staff sub-accounts
        b.on("appv6/accessoriesAccount/accessoriesAmountDetail", in((req, a) -> Backend.ok(page(store.table(a, "business_bills"), req))));
        b.on("appv6/staffAmountManage/getStaff", in((req, a) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : store.table(a, "staff")) out.add(staffDetail(data, s));
            return Backend.ok(out);
        }));
        b.on("appv6/staffAmountManage/transferFundsMainToStaff", in((req, a) -> transfer(store, a, req, true, PartsBEndpoints.balance(b, a))));
        b.on("appv6/staffAmountManage/transferFundsStaffToMain", in((req, a) -> transfer(store, a, req, false, PartsBEndpoints.balance(b, a))));
        b.on("appv6/accessoriesAccount/getDiscountRecharge", in((req, a) -> Backend.ok(data.getJSONArray("topUp"))));
        b.on("appv6/discountRecharge", in((req, a) -> Backend.ok(data.getJSONArray("topUp"))));

        // Margin: return request and recharge order (paid only through the payment stand-ins)
        // margin records: type 0 what was deposited (a refund, money out, is none), type 1 the deductions MineAEndpoints.deducted sums
        b.on("appv9/Master/Users/ohyDetailNewList", in((req, a) -> {
            int type = req.intParam("type", 0);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : store.table(a, "margin_changes")) {
                if (c.getIntValue("type") != type || type == 0 && c.getDoubleValue("change_money") <= 0) continue;
                JSONObject r = new JSONObject();
                r.put("money", String.format("%.2f", Math.abs(c.getDoubleValue("change_money"))));
                r.put("time", c.getString("datetime"));
                r.put("money_id", c.getString("money_id"));
                r.put("remark", c.getString("remark"));
                r.put("type", c.getString("classify"));
                r.put("jump", 0);
                rows.add(r);
            }
            return Backend.ok(page(rows, req));
        }));
        b.on("appv9/Master/Users/ohyOutNew", in((req, a) -> {
            String reason = req.param("reason", "").trim();
            if (reason.isEmpty()) return Backend.fail(400, "请填写退保原因");
            if (a.getDoubleValue("margin") <= 0) return Backend.fail(400, "暂无可退的保证金");
            JSONObject r = new JSONObject();
            r.put("id", store.nextId());
            r.put("reason", reason);
            r.put("money", a.getDoubleValue("margin"));
            r.put("datetime", now());
            r.put("state", 1);
            store.table(a, "margin_returns").add(0, r);
            return Backend.ok(List.of(r));
        }));
        for (String pay : new String[]{"ohy_ali", "ohy_wechat", "laravel_certification_ali", "laravel_certification_wechat"}) {
            b.on("appv4/Master/pay/" + pay, in((req, a) -> {
                double money = Double.parseDouble(req.param("money", "0").isEmpty() ? "0" : req.param("money", "0"));
                if (money <= 0) return Backend.fail(400, "请输入金额");
                JSONObject order = new JSONObject();
                String no = "MB" + store.nextId();
                order.put("order_no", no);
                order.put("return_msg", "out_trade_no=" + no + "&total_amount=" + money + "&subject=" + pay);
                order.put("paid", false);
                store.table(a, "pay_orders").add(order);
                return Backend.ok(List.of(order));
            }));
        }

        // Deposit page: the full margin (data/minea.json max_margin) against what the account holds
        b.on("appv9/Master/Users/ohyDetailNew", in((req, a) -> {
            double full = b.data("minea").getDoubleValue("max_margin");
            double held = a.getDoubleValue("margin");
            // deducted: the margin's deductions, as the project fee screen counts them; a return asked for is none
            double out = MineAEndpoints.deducted(store, a);
            JSONObject h = new JSONObject();
            h.put("ohy_money", String.format("%.2f", full));
            h.put("ohy_bal", String.format("%.2f", held));
            h.put("out_total_money", String.format("%.2f", out));
            h.put("is_full", held >= full ? 1 : 0);
            h.put("pay_button", held < full ? 1 : 0);
            // one of the three answers the deposit page knows: 充值 until full, then 申请退出 (none once asked)
            h.put("refund", held >= full && store.table(a, "margin_returns").isEmpty() ? 1 : 0);
            h.put("min_money", Math.max(0, full - held));
            h.put("title", "安装保证金");
            h.put("state_text", store.table(a, "margin_returns").isEmpty() ? "" : "退保审核中");
            h.put("agreement", "");
            h.put("ohy_msg", "保证金用于保障安装服务质量");
            JSONObject r = new JSONObject();
            r.put("header", h);
            return Backend.ok(List.of(r));
        }));
        b.on("appv9/Master/Users/ohyOut", in((req, a) -> {
            if (a.getDoubleValue("margin") <= 0) return Backend.fail(400, "暂无可退的保证金");
            if (!store.table(a, "margin_returns").isEmpty()) return Backend.fail(400, "退保申请审核中");
            JSONObject r = new JSONObject();
            r.put("id", store.nextId());
            r.put("reason", "");
            r.put("money", a.getDoubleValue("margin"));
            r.put("datetime", now());
            r.put("state", 1);
            store.table(a, "margin_returns").add(0, r);
            return Backend.ok(List.of(r));
        }));

        // Withdrawal needs the store certified first (jump_page 0 goes on to withdraw)
        b.on("appv3/Master/CertificationInformation/WithdrawalVerification", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("jump_page", "已认证".equals(a.getString("store_certification")) ? 0 : 1);
            return Backend.ok(List.of(r));
        }));
        b.on("Master/Users/getBasicDataReviewStatus", in((req, a) -> {
            JSONObject store1 = new JSONObject();
            store1.put("show", 1);
            store1.put("status", String.valueOf(a.getString("store_certification")));
            store1.put("i_msg", "");
            JSONObject person = new JSONObject();
            person.put("show", 1);
            person.put("status", a.getString("real_name") == null ? "未认证" : "已认证");
            person.put("i_msg", "");
            JSONObject r = new JSONObject();
            r.put("store_certification", store1);
            r.put("individual_certification", person);
            return Backend.ok(r);
        }));

        // Payment polling of the business wallet recharge (hasRechargeStatus is PartsBEndpoints')
        for (String poll : new String[]{"appv4/Recharge/paymentReturn"}) {
            b.on(poll, in((req, a) -> {
                JSONObject order = Store.find(store.table(a, "pay_orders"), "order_no", req.param("outTradeNo"));
                if (order == null) return Backend.fail(404, "订单不存在");
                return order.getBooleanValue("paid") ? Backend.ok(List.of(order)) : Backend.fail(400, "未支付");
            }));
        }

        // Member upgrade page
        b.on("appv9/Master/Users/laravelCertification/Pic", in((req, a) -> {
            if ("POST".equals(req.method)) {
                if (req.param("pics", "").isEmpty()) return Backend.fail(400, "请上传凭证");
                a.put("laravel_pics", req.param("pics"));
                a.put("laravel_certification", 1);
                return Backend.ok(null);
            }
            JSONObject r = new JSONObject();
            r.put("text", "请上传付款凭证");
            r.put("content", "上传后平台将在1-3个工作日内审核");
            r.put("alert", a.getIntValue("laravel_certification") == 0 ? 0 : 1);
            r.put("laravel_certification", a.getIntValue("laravel_certification"));
            JSONArray imgs = new JSONArray();
            if (a.getString("laravel_pics") != null) imgs.addAll(java.util.Arrays.asList(a.getString("laravel_pics").split(",")));
            r.put("imgs", imgs);
            return Backend.ok(List.of(r));
        }));
        b.on("appv9/Master/Users/laravelCertification/Info", in((req, a) -> Backend.ok(List.of(data.getJSONObject("upgrade")))));

        // Turnover photos for cashback: uploads (state 1 under review, 2 approved, 3 rejected) and resubmission
        b.on("appv9/Master/Users/uploadWaterList", in((req, a) -> {
            List<JSONObject> rows = store.table(a, "water_uploads");
            double approved = 0;
            for (JSONObject r : rows) if (r.getIntValue("state") == 2) approved += r.getDoubleValue("money");
            JSONObject header = new JSONObject();
            header.put("wait_money", String.format("%.2f", approved));
            header.put("water_cashback_money", String.format("%.2f", a.getDoubleValue("water_cashback_money")));
            JSONObject r = new JSONObject();
            r.put("header", header);
            r.put("list", page(rows, req));
            return Backend.ok(List.of(r));
        }));
        b.on("appv9/Master/Users/uploadWaterAdd", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("id", (int) store.nextId());
            r.put("no", "LS" + r.getIntValue("id"));
            store.table(a, "water_uploads").add(0, r);
            return water(req, r);
        }));
        b.on("appv9/Master/Users/uploadWaterUpdate", in((req, a) -> {
            JSONObject r = Store.find(store.table(a, "water_uploads"), "id", req.intParam("id", 0));
            if (r == null || r.getIntValue("state") != 3) return Backend.fail(400, "该记录不能重新提交");
            return water(req, r);
        }));

        // Account cancellation: the request, then its review state
        b.on("appv4/Master/users/cancel_register", in((req, a) -> {
            if (req.param("appl_memo", "").trim().isEmpty()) return Backend.fail(400, "请填写账号注销的原因");
            a.put("closed_appl", 1);
            a.put("closed_memo", req.param("appl_memo"));
            return Backend.ok(null);
        }));
        b.on("appv4/Master/users/cancel_status", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("closed_appl", a.getIntValue("closed_appl"));
            return Backend.ok(List.of(r));
        }));
    }

    /** Fills an upload from the request (money and pictures are required) and puts it under review. */
    private static Object water(Request req, JSONObject r) {
        double money = Double.parseDouble(req.param("money", "0").isEmpty() ? "0" : req.param("money", "0"));
        JSONArray pics = JSON.parseArray(req.param("pics", "[]"));
        if (money <= 0) return Backend.fail(400, "请输入流水金额");
        if (pics == null || pics.isEmpty()) return Backend.fail(400, "请上传图片");
        r.put("money", String.format("%.2f", money));
        r.put("pics", pics);
        r.put("state", 1);
        r.put("review_note", "");
        r.put("apply_time", now());
        return Backend.ok(List.of(r));
    }

    /** null when the credit code is 15 or 18 letters and digits and no other account certified it. */
    private static Object licenseError(Store store, Account a, String code) {
        if (!code.toUpperCase().matches("[0-9A-Z]{15}|[0-9A-Z]{18}")) return Backend.fail(400, "请输入18位或15位信用代码");
        for (Account other : store.accounts()) {
            JSONObject info = other.getJSONObject("store_info");
            if (other != a && info != null && code.equalsIgnoreCase(info.getString("mdBusinessLicenseCode"))) {
                return Backend.fail(400, "该营业执照已被其他门店认证");
            }
        }
        return null;
    }

    /** An unpaid payment order under the app's trade number; the reply carries the Alipay code to scan. */
    private static Object payment(Store store, Account a, String table, String outTradeNo, double amount, String what) {
        if (outTradeNo.isEmpty()) return Backend.fail(400, "缺少订单号");
        JSONObject p = new JSONObject();
        p.put("outTradeNo", outTradeNo);
        p.put("order_no", outTradeNo);
        p.put("amount", String.format("%.2f", amount));
        p.put("what", what);
        p.put("paid", false);
        p.put("datetime", now());
        store.table(a, table).add(p);
        JSONObject r = new JSONObject();
        r.put("payTypeId", what);
        r.put("outTradeNo", outTradeNo);
        r.put("tradeNO", "T" + store.nextId());
        // The QR link points to an example domain, not a real Alipay precreate reply, so scanning
        // it starts no payment.
        r.put("qrCode", "https://qr.alipay.example/" + outTradeNo);
        return Backend.ok(r);
    }

    /** Moves money between the business wallet (amd_money, as the wallet and withdraw read it) and the staff member's. */
    private static Object transfer(Store store, Account a, Request req, boolean toStaff, String balance) {
        JSONObject s = Store.find(store.table(a, "staff"), "userId", req.param("userId"));
        if (s == null) return Backend.fail(404, "员工不存在");
        double amount = Double.parseDouble(req.param("amount", "0"));
        if (amount <= 0) return Backend.fail(400, "请输入金额");
        double main = Double.parseDouble(balance);
        double staff = Double.parseDouble(s.getString("moneyAll"));
        if (toStaff ? amount > main : amount > staff) return Backend.fail(400, "余额不足");
        a.put("amd_money", String.format("%.2f", toStaff ? main - amount : main + amount));
        s.put("moneyAll", String.format("%.2f", toStaff ? staff + amount : staff - amount));
        JSONObject bill = new JSONObject();
        bill.put("orderNo", "ZH" + store.nextId());
        bill.put("title", toStaff ? "转入员工账户 " + s.getString("nickname") : "员工账户转回 " + s.getString("nickname"));
        bill.put("amount", String.format("%s%.2f", toStaff ? "-" : "+", amount));
        bill.put("datetime", now());
        bill.put("userId", s.getString("userId"));
        bill.put("type", toStaff ? "in" : "out");
        store.table(a, "business_bills").add(0, bill);
        return Backend.ok(null);
    }
}
