/*
 * Builds its own layout in code: a path label, a done button and a list of the current folder's
 * entries. open() refills the list for a folder, while taps go up a level, enter a folder or
 * toggle a file in PickerManager's shared list. Each toggle reopens the folder so the check marks
 * are redrawn. The done button returns RESULT_OK with the intent's own extras, and the caller
 * reads the picked files from PickerManager.
 */
package com.welvenia.basic.Filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvenia.basic.Filepicker.model.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Browses the device storage and lets the user pick up to PickerManager's maxCount files (only
 * those with an extension in the "file_type_xls_xlsx" extra, when given). "完成" returns RESULT_OK
 * with the extras it was opened with; the picks are in PickerManager.
 */
public class FilePickerActivity extends Activity {
    /**
     * Kept in step with the adapter rows, so a row's position is also its index here; a null entry
     * stands for the ".." row.
     */
    private final List<File> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;
    private File dir;
    /**
     * Allowed extensions without the dot; null or empty allows every file.
     */
    private String[] types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        types = getIntent().getStringArrayExtra("file_type_xls_xlsx");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Passes back the extras the activity was started with, so the caller can tell
                // which request this result answers.
                if (getIntent().getExtras() != null) data.putExtras(getIntent().getExtras());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File f = shown.get(position);
                // The ".." row opens the parent of the current folder.
                if (f == null) {
                    open(dir.getParentFile());
                } else if (f.isDirectory()) {
                    open(f);
                } else {
                    toggle(f);
                }
            }
        });
        root.addView(pathView);
        root.addView(done);
        // Height 0 with weight 1 makes the list fill the space below the label and the button.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Browsing starts at the root of external storage.
        open(Environment.getExternalStorageDirectory());
    }

    private void toggle(File f) {
        PickerManager pm = PickerManager.getInstance();
        // Matching is by path, so a file already picked, even in an earlier visit, is removed
        // rather than added twice.
        for (FileEntity e : pm.getFiles()) {
            if (f.getPath().equals(e.getPath())) {
                pm.getFiles().remove(e);
                open(dir);
                return;
            }
        }
        // With maxCount 9 and 9 files picked, a new pick only shows the toast; removing one still
        // works.
        if (pm.getFiles().size() >= pm.getMaxCount()) {
            Toast.makeText(this, "最多选择" + pm.getMaxCount() + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        pm.getFiles().add(new FileEntity(f));
        // Reopening the same folder redraws the rows so the check mark follows the new state.
        open(dir);
    }

    private boolean picked(File f) {
        for (FileEntity e : PickerManager.getInstance().getFiles()) {
            if (f.getPath().equals(e.getPath())) return true;
        }
        return false;
    }

    private boolean allowed(File f) {
        // Folders always pass, so the user can browse to allowed files deeper down.
        if (f.isDirectory() || types == null || types.length == 0) return true;
        String name = f.getName().toLowerCase(Locale.ROOT);
        for (String t : types) {
            // Compared in lower case, so types {"xls"} matches "Report.XLS" but not "xls.txt".
            if (name.endsWith("." + t.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    private void open(File folder) {
        // Non-folders and a null parent are ignored, which keeps the current listing.
        if (folder == null || !folder.isDirectory()) return;
        dir = folder;
        pathView.setText(folder.getPath());
        shown.clear();
        adapter.clear();
        // A root folder has no parent, so it gets no ".." row.
        if (folder.getParentFile() != null) {
            shown.add(null);
            adapter.add("..");
        }
        // listFiles returns null when the folder cannot be read, and the list then shows only
        // "..".
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, new java.util.Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Folders come before files, and each group is sorted by name ignoring case.
                    if (a.isDirectory() != b.isDirectory()) return a.isDirectory() ? -1 : 1;
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File f : files) {
                // Hidden entries and files with other extensions are left out of both lists.
                if (f.isHidden() || !allowed(f)) continue;
                shown.add(f);
                // Folders are shown in brackets, and picked entries get a trailing check mark.
                adapter.add((f.isDirectory() ? "[" + f.getName() + "]" : f.getName()) + (picked(f) ? "  ✓" : ""));
            }
        }
    }
}
