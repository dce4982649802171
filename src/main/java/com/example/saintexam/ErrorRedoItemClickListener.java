/*
 * Opens ErrorRedoListActivity for a tapped row, passing the row's id in a Bundle under "id" and
 * starting it for a result with request code 0.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

final class ErrorRedoItemClickListener implements AdapterView.OnItemClickListener {
    final ErrorRedoActivity activity;

    ErrorRedoItemClickListener(ErrorRedoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Each item's string form is "&"-separated with the id first; e.g. "17&..." yields id
        // "17". Only index 0 is read.
        ArrayList firstLevelArrayList = HtmlUtils.splitToList(activity.items.get(position).toString(), "&");
        Bundle bundle = new Bundle();
        bundle.putString("id", firstLevelArrayList.get(0).toString());
        ActivityStack.startActivityForResult(activity.activity, ErrorRedoListActivity.class, bundle, 0);
    }
}
