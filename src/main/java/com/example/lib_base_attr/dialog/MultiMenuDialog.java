/*
 * Create first marks each menuList entry as selected when its menuId appears in cacheList, then
 * adds one tab per top menu. showTab fills shown and checks with the current tab's entries, and
 * the adapter displays their names and checks. A tap flips the entry's select flag and copies it
 * into checks at the same position. The flags live on the caller's entries, so they survive tab
 * switches and the dialog itself, and confirm collects the selected entries of every tab.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.AttrMenuAdapter;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.bean.MultiMenuInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with several choices: the top menus are tabs, each listing the entries whose
 * parentId is the tab's menuId. Confirm reports every selected entry.
 */
public class MultiMenuDialog extends Dialog {

    public MultiMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Create reads the lists; the listener is read on confirm, so it may be set after Create.
     */
    public static class Builder {
        private final Activity context;
        private List<MenuTitleInfo> topList = new ArrayList<>();
        private List<MultiMenuInfo> menuList = new ArrayList<>();
        /**
         * An entry here only adds selections; it never clears an entry that is already selected.
         */
        private List<MultiMenuInfo> cacheList = new ArrayList<>();
        private MenuClickListener menuListener;

        /**
         * The entries of the current tab, in the same order as the adapter rows and checks, so a
         * row position indexes both.
         */
        private final List<MultiMenuInfo> shown = new ArrayList<>();
        /**
         * Handed to the adapter in showTab and updated in place by taps and reset, in step with
         * shown.
         */
        private final List<Boolean> checks = new ArrayList<>();
        private AttrMenuAdapter adapter;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setTopList(List<MenuTitleInfo> topList) {
            this.topList = topList != null ? topList : new ArrayList<>();
        }

        /**
         * The entries to choose from; the choice is kept in their select flags.
         */
        public void setMenuList(List<MultiMenuInfo> menuList) {
            this.menuList = menuList != null ? menuList : new ArrayList<>();
        }

        /**
         * The entries chosen last time; the entries with the same menuId start selected.
         */
        public void setCacheList(List<MultiMenuInfo> cacheList) {
            this.cacheList = cacheList != null ? cacheList : new ArrayList<>();
        }

        public void setMenuListener(MenuClickListener menuListener) {
            this.menuListener = menuListener;
        }

        public MultiMenuDialog Create() {
            final MultiMenuDialog dialog = new MultiMenuDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_multi_menu, null);
            dialog.setContentView(layout);
            AttrDialogWindow.toBottom(dialog);

            // Every entry whose menuId equals any cached menuId is selected, so a cached id "3"
            // selects all entries with id 3, in whichever tab.
            for (MultiMenuInfo item : menuList) {
                for (MultiMenuInfo cache : cacheList) {
                    if (TextUtils.equals(item.getMenuId(), cache.getMenuId())) {
                        item.setSelect(true);
                    }
                }
            }

            RecyclerView menu = layout.findViewById(R.id.attr_multi_list);
            adapter = new AttrMenuAdapter(context);
            menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            menu.setAdapter(adapter);
            adapter.setOnItemClickListener(new AttrMenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position counts rows of the current tab only, which is why it indexes
                    // shown and not menuList.
                    MultiMenuInfo item = shown.get(position);
                    item.setSelect(!item.isSelect());
                    checks.set(position, item.isSelect());
                    adapter.notifyItemChanged(position);
                }
            });

            TabLayout tabs = layout.findViewById(R.id.attr_multi_tabs);
            // With no top menus the tab bar is hidden and showTab(null) lists all entries.
            if (topList.isEmpty()) {
                tabs.setVisibility(View.GONE);
                showTab(null);
            } else {
                for (MenuTitleInfo top : topList) {
                    tabs.addTab(tabs.newTab().setText(top.getName()));
                }
                // The listener is added after the tabs, so the first tab's entries are loaded by
                // this direct call.
                showTab(topList.get(0).getMenuId());
                tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Tabs were added in topList order, so the tab position is the topList
                        // index.
                        showTab(topList.get(tab.getPosition()).getMenuId());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }

            layout.findViewById(R.id.attr_multi_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the entries of every tab, not only the shown one, then the
                    // shown checks.
                    for (MultiMenuInfo item : menuList) {
                        item.setSelect(false);
                    }
                    for (int i = 0; i < checks.size(); i++) {
                        checks.set(i, false);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            layout.findViewById(R.id.attr_multi_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entries are reported in menuList order. With none selected an empty list is
                    // reported, and the dialog is dismissed in either case.
                    List<MultiMenuInfo> selected = new ArrayList<>();
                    for (MultiMenuInfo item : menuList) {
                        if (item.isSelect()) {
                            selected.add(item);
                        }
                    }
                    dialog.dismiss();
                    if (menuListener != null) {
                        menuListener.menuListener(selected);
                    }
                }
            });
            return dialog;
        }

        /**
         * Lists the entries under the top menu with this id, or all entries for null.
         */
        private void showTab(String parentId) {
            shown.clear();
            checks.clear();
            List<String> names = new ArrayList<>();
            for (MultiMenuInfo item : menuList) {
                if (parentId == null || TextUtils.equals(parentId, item.getParentId())) {
                    shown.add(item);
                    checks.add(item.isSelect());
                    names.add(item.getName());
                }
            }
            adapter.setData(names, checks);
        }

        public interface MenuClickListener {
            void menuListener(List<MultiMenuInfo> selected);
        }
    }
}
