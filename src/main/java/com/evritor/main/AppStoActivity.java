/*
 * Copies the entries of the apps list AppCommon last read into apps, or a single null when there
 * are none, and backs a ListView with an inline adapter over them. Taps go through AInstall, which
 * launches an installed app or opens its store page.
 */
package com.evritor.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evritor.appstore.AInstall;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.ObjApps;
import com.evritor.photogirdcollage.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * More apps: the apps of the loaded apps list, with icon and name; a tap opens the app or its
 * store page. With no list it shows the default promoted app.
 */
public class AppStoActivity extends Activity {

	/** The apps shown; a null entry stands for the default promoted app. */
	List<ObjApps> apps = new ArrayList<ObjApps>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appsto);

		// Reads only the list already held in memory; this screen does not fetch it itself.
		if (AppCommon.appControler != null && AppCommon.appControler.getApps(this) != null)
			apps.addAll(AppCommon.appControler.getApps(this));
		// The null placeholder keeps the list from being empty, so the default promoted app shows
		// whenever no entries were loaded.
		if (apps.isEmpty())
			apps.add(null);

		ListView list = (ListView) findViewById(R.id.lvApps);
		list.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return apps.size();
			}

			@Override
			public Object getItem(int position) {
				return apps.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Recycled rows are reused, so both the icon and the name are set on every call to
				// keep no stale values.
				if (convertView == null)
					convertView = LayoutInflater.from(AppStoActivity.this).inflate(R.layout.item_app, parent, false);
				ImageView icon = (ImageView) convertView.findViewById(R.id.imgIcon);
				TextView name = (TextView) convertView.findViewById(R.id.tvwName);
				ObjApps app = apps.get(position);
				if (app == null) {
					icon.setImageResource(R.drawable.icon_z_camera);
					name.setText(AppConfig.getAppName());
				} else {
					// Picasso shows the gift placeholder until the icon URL has loaded into the
					// row.
					Picasso.with(AppStoActivity.this).load(app.getIconUrl()).placeholder(R.drawable.ico_gift).into(icon);
					name.setText(app.getName());
				}
				return convertView;
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ObjApps app = apps.get(position);
				// A tap on the placeholder row opens the default promoted app by its package from
				// AppConfig.
				if (app == null)
					new AInstall(AppStoActivity.this).openApp(AppConfig.getPackageName(), AppConfig.getPackageName());
				else
					new AInstall(AppStoActivity.this).openApp(app.getPackageName(), app.getLink());
			}
		});
	}
}
