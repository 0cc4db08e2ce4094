/*
 * Lists the files in the download folder, sorts them newest first by modification time and shows
 * one page per file, holding a TextView with the file's name. Page changes and the delete button
 * go to listener objects built with this activity. removeItem drops an entry, refreshes the pager
 * and hides the delete button once the list is empty.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;
import com.valvario.allinone.hdvideodownloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.downloader.ui.listeners.FullViewDeleteListener;
import app.downloader.ui.listeners.FullViewPageListener;

/**
 * The gallery: one page per downloaded file, newest first, and a button deleting the shown file.
 */
public class FullViewActivity extends AppCompatActivity {
    public Context context;
    public List<File> files;
    public int position;
    public ViewPager viewPager;
    public View deleteButton;
    /**
     * The adapter reads files directly, so files must be filled before setAdapter, as onCreate
     * does.
     */
    public final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's object is its own view, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            TextView name = new TextView(context);
            name.setText(files.get(page).getName());
            container.addView(name);
            return name;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so pages
            // after a removed one show the right names.
            return POSITION_NONE;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        context = this;
        // The ArrayList copy is needed because Arrays.asList has a fixed size and removeItem
        // removes from the list.
        files = new ArrayList<>(Arrays.asList(DownloadManager.folder(this).listFiles()));
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The comparison is descending. For times 100 and 200, compare returns
                // Long.compare(200, 100) = 1, so the newer file comes first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        viewPager = findViewById(R.id.view_pager);
        deleteButton = findViewById(R.id.delete);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new FullViewPageListener(this));
        deleteButton.setOnClickListener(new FullViewDeleteListener(this));
        // An empty folder hides the button from the start.
        deleteButton.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Drops the deleted file's page; with no file left there is nothing to delete. */
    public void removeItem(int index) {
        // index must lie from 0 to size minus 1. Only the list entry is dropped here, and this
        // method leaves the file on disk alone.
        files.remove(index);
        adapter.notifyDataSetChanged();
        deleteButton.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
