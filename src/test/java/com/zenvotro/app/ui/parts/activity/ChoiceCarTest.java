package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ChoiceCarModelAdapter;

import org.junit.Before;
import org.junit.Test;

/** Choosing a car: the brand's series, then a series' years with the first year's models. */
public class ChoiceCarTest extends PartsBTestBase {
    @Before
    public void setUp() {
        setUpAccount();
    }

    @Test
    public void seriesThenYearsAndModels() {
        ChoiceCarAudiActivity audi = open(ChoiceCarAudiActivity.class, new Intent(app(), ChoiceCarAudiActivity.class)
                .putExtra("lastId", "1").putExtra("name", "大众").putExtra("brandId", 1));
        // the brand header and its two series
        waitFor(() -> rows(audi, R.id.mRecyclerView) == 3);

        ChoiceCarModelActivity model = open(ChoiceCarModelActivity.class, new Intent(app(), ChoiceCarModelActivity.class)
                .putExtra("lastId", "11").putExtra("name", "大众").putExtra("brandId", 1));
        waitFor(() -> rows(model, R.id.mRecyclerView) == 2 && rows(model, R.id.mRecyclerView1) == 2);
        RecyclerView models = model.findViewById(R.id.mRecyclerView1);
        assertEquals("2021", ((ChoiceCarModelAdapter) models.getAdapter()).getData().get(0).getQ_car_year_v());

        // another year loads its own models
        clickRow(model, R.id.mRecyclerView, 1, 0);
        waitFor(() -> rows(model, R.id.mRecyclerView1) == 1);
    }
}
