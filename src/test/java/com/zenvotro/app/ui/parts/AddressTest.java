/*
 * Tests the receiving-address screens through PartsATestBase helpers, checking each save or delete
 * in the addresses table. AddOrEditAddressActivity is opened in add mode by the RESPONSE1 flag or
 * in edit mode with a record bundle under RESPONSE2. The add test reuses the bundle that the
 * list's edit button puts in its intent, so listing and editing are tested together.
 */
package com.zenvotro.app.ui.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.AddressInfoBean;

import org.junit.Test;

/** Receiving-goods info: the address list, adding with the region picker, editing, the form's rules. */
public class AddressTest extends PartsATestBase {

    /**
     * A null record opens the form with no bundle; add=false with a record opens the edit form.
     */
    private AddOrEditAddressActivity form(boolean add, Bundle record) {
        Intent i = new Intent(app(), AddOrEditAddressActivity.class).putExtra("RESPONSE1", add);
        if (record != null) i.putExtra("RESPONSE2", record);
        return open(AddOrEditAddressActivity.class, i);
    }

    /**
     * Only the text fields are filled; the region comes from the picker alone.
     */
    private static void fill(AddOrEditAddressActivity a, String name, String phone, String detail) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) a.findViewById(R.id.et_detail_address)).setText(detail);
    }

    @Test
    public void addAnAddressThenListAndEditIt() {
        AddOrEditAddressActivity a = form(true, null);
        fill(a, "张三", "13800001111", "科技园1号");
        click(a, R.id.tv_address);
        // Accepting the picker with 完成 and no other choice fills "广东省 深圳市 南山区", the three parts
        // joined by spaces.
        clickInDialog("完成");
        assertEquals("广东省 深圳市 南山区", text(a, R.id.tv_address));
        click(a, R.id.iv_set_default);
        click(a, R.id.btn_save);
        waitFor(a::isFinishing);
        // The saved row stores the region split into fields such as sa_district, and tapping
        // iv_set_default stores sa_default as 1.
        assertEquals("南山区", table("addresses").get(0).getString("sa_district"));
        assertEquals(1, table("addresses").get(0).getIntValue("sa_default"));

        ReceiveGoodsInfosActivity list = open(ReceiveGoodsInfosActivity.class);
        waitFor(() -> rows(list.getWindow().getDecorView(), R.id.recyclerView) == 1);
        clickRow(list.getWindow().getDecorView(), R.id.recyclerView, 0, R.id.btn_edit);
        // The edit button only starts the form; the test opens it itself with the bundle taken
        // from that intent.
        Intent edit = started();
        assertEquals(AddOrEditAddressActivity.class.getName(), edit.getComponent().getClassName());

        AddOrEditAddressActivity e = form(false, edit.getBundleExtra("RESPONSE2"));
        assertEquals("张三", ((EditText) e.findViewById(R.id.et_name)).getText().toString());
        ((EditText) e.findViewById(R.id.et_name)).setText("李四");
        click(e, R.id.btn_save);
        waitFor(e::isFinishing);
        assertEquals("李四", table("addresses").get(0).getString("sa_name"));
        // The city from the first save is kept when only the name changes.
        assertEquals("深圳市", table("addresses").get(0).getString("sa_city"));
    }

    @Test
    public void formRefusesMissingFieldsAndABadPhone() {
        // Checks run in a fixed order, so each save shows only the first failing rule: the name,
        // then a 7-digit phone, then the missing region.
        AddOrEditAddressActivity a = form(true, null);
        click(a, R.id.btn_save);
        assertEquals("请输入收货人姓名", toast());
        fill(a, "张三", "1380000", "科技园1号");
        click(a, R.id.btn_save);
        assertEquals("手机号码格式异常", toast());
        fill(a, "张三", "13800001111", "科技园1号");
        click(a, R.id.btn_save);
        assertEquals("请输入所在地区", toast());
        assertTrue(table("addresses").isEmpty());
    }

    @Test
    public void deletingAnAddressEmptiesTheList() {
        add("addresses", "sa_id", 5, "sa_name", "王五", "sa_phone", 13800002222L, "sa_province", "北京市",
                "sa_city", "北京市", "sa_district", "东城区", "sa_address", "1号", "sa_default", 0);
        Bundle b = new Bundle();
        // The record goes in as an AddressInfoBean under RESPONSE3 inside the RESPONSE2 bundle.
        b.putSerializable("RESPONSE3", table("addresses").get(0).toJavaObject(AddressInfoBean.class));
        AddOrEditAddressActivity e = form(false, b);
        click(e, R.id.btn_del);
        waitFor(e::isFinishing);
        assertTrue(table("addresses").isEmpty());
    }
}
