package com.zenvotro.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Backend stand-in: what it holds, in memory. Accounts, the tokens it handed out, the SMS codes it
 * sent, and tables of records (per account, or shared when the account is null). Thread-safe.
 */
public class Store {
    private final List<Account> accounts = new CopyOnWriteArrayList<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> tables = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public long nextId() {
        return ids.incrementAndGet();
    }

    public List<Account> accounts() {
        return accounts;
    }

    /** The account with this phone (or login name), or null. */
    public Account account(String phone) {
        for (Account a : accounts) {
            if (phone != null && phone.equals(a.phone())) return a;
        }
        return null;
    }

    public Account accountById(String id) {
        for (Account a : accounts) {
            if (id != null && id.equals(a.id())) return a;
        }
        return null;
    }

    /** Adds an account from its fields; gives it a user_id when it has none. */
    public synchronized Account addAccount(Map<String, Object> fields) {
        Account a = new Account();
        a.putAll(fields);
        if (a.id() == null) a.put("user_id", String.valueOf(nextId()));
        accounts.add(a);
        return a;
    }

    /** Hands out a new token for the account. */
    public String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return token;
    }

    public Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public boolean logout(String token) {
        return token != null && tokens.remove(token) != null;
    }

    /** Sends a new 4-digit SMS code to the phone (printed to stderr); returns {code, code_id}. */
    public String[] newCode(String phone) {
        String[] c = {String.format("%04d", ThreadLocalRandom.current().nextInt(10000)), String.valueOf(nextId())};
        codes.put(phone, c);
        System.err.println("[backend] SMS code for " + phone + ": " + c[0] + " (code_id " + c[1] + ")");
        return c;
    }

    /** True once for the code last sent to the phone (and its code_id, when one is given). */
    public boolean useCode(String phone, String code, String codeId) {
        String[] c = phone == null ? null : codes.get(phone);
        if (c == null || !c[0].equals(code) || (codeId != null && !codeId.isEmpty() && !c[1].equals(codeId))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** The last code sent to the phone, or null (the stand-in's log shows the same). */
    public String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** The records named name of the account (shared ones when account is null), created empty. */
    public List<JSONObject> table(Account account, String name) {
        String key = (account == null ? "" : account.id()) + "/" + name;
        return tables.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    /** The record whose field key equals value (compared as text), or null. */
    public static JSONObject find(List<JSONObject> table, String key, Object value) {
        for (JSONObject o : table) {
            if (String.valueOf(o.get(key)).equals(String.valueOf(value))) return o;
        }
        return null;
    }
}
