/*
 * Shows one text message at a time from a database that ships as an asset, with back, next and
 * share buttons, StartApp ads, and a rating dialog on exit. onCreate copies the asset over the
 * app's database file, opens it through DbHelper, keeps the cursor in c and shows its first row.
 * onClick then moves that shared cursor and shows the msg column of the new row. Pressing back
 * closes the database and shows the dialog, and each of its three buttons ends the activity.
 */
package com.soltevan.msg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity implements OnClickListener {
	private DbHelper dbHelper;
	private StartAppAd startAppAd = new StartAppAd(this);
	Cursor c = null;
	Context myContext;
	Button b, n, s;
	TextView textView;
	String DB_NAME = DbHelper.DATABASE_NAME;

	@SuppressLint("SdCardPath")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		StartAppAd.showSlider(this);

		startAppAd.showAd(); // show the ad

		startAppAd.loadAd(); // load the next ad

		setContentView(R.layout.activity_linear);
		myContext = this;
		dbHelper = new DbHelper(myContext);
		initialize();
		try {
			// The copy runs before open() so that the helper opens the copied file, and it
			// replaces the database file on every launch. A failed copy is only logged, and the
			// activity goes on to open whatever file is there.
			copyDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		dbHelper.open();
		c = dbHelper.getAllCursor();
		// getAllCursor returns null when its query threw, so the activity closes instead of
		// reading rows from it.
		if (c == null) {
			finish();
			return;
		}
		c.moveToFirst();
		int iColIndex = c.getColumnIndex(DbHelper.Column_msg);
		textView.setText(c.getString(iColIndex));
	}

	@SuppressLint("SdCardPath")
	private void copyDataBase() throws IOException {
		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path to the app's database file
		String outFileName = getDatabasePath(DB_NAME).getPath();

		// Open the db file as the output stream, making its folder first on a fresh install
		new File(outFileName).getParentFile().mkdirs();
		// FileOutputStream truncates any existing file, so the asset's bytes replace the old
		// contents completely.
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the stream, which ends the loop, and each pass writes only
		// the bytes actually read.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.bback:
			try {
				// From the first row, moveToPrevious leaves the position at -1, so getString
				// throws and the catch jumps to the last row. With 5 rows, pressing back on row 0
				// shows row 4.
				c.moveToPrevious();
				int iColIndex = c.getColumnIndex(DbHelper.Column_msg);
				textView.setText(c.getString(iColIndex));
			} catch (Exception e) {
				// wrap around to the last message
				c.moveToLast();
				int iColIndex = c.getColumnIndex(DbHelper.Column_msg);
				textView.setText(c.getString(iColIndex));
			}
			break;
		case R.id.bnext:
			try {
				// From the last row, the position moves to the row count, so getString throws and
				// the catch goes back to row 0.
				c.moveToNext();
				int iColIndex = c.getColumnIndex(DbHelper.Column_msg);
				textView.setText(c.getString(iColIndex));
			} catch (Exception e) {
				// wrap around to the first message
				c.moveToFirst();
				int iColIndex = c.getColumnIndex(DbHelper.Column_msg);
				textView.setText(c.getString(iColIndex));
			}
			break;

		case R.id.bshare:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			// Shares the text shown on screen through any app that accepts plain text.
			sendIntent.putExtra(Intent.EXTRA_TEXT, textView.getText());
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
			break;
		}
	}

	public void initialize() {

		textView = findViewById(R.id.textView1);

		b = findViewById(R.id.bback);
		n = findViewById(R.id.bnext);
		s = findViewById(R.id.bshare);
		b.setOnClickListener(this);
		n.setOnClickListener(this);
		s.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the activity stays open until a dialog button
		// calls finish.
		dbHelper.close();
		startAppAd.onBackPressed();
		rateApp();
	}

	private void rateApp() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.rate_dialog);
		// Takes the dialog window's enter and exit animations from the RateApp style.
		dialog.getWindow().getAttributes().windowAnimations = R.style.RateApp;
		final TextView rb = dialog.getWindow().findViewById(
				R.id.rate_app);

		rb.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent Rate = new Intent(Intent.ACTION_VIEW);
				Rate.setData(Uri
						.parse("https://play.google.com/store/apps/details?id=com.soltevan.msg"));
				startActivity(Rate);
				overridePendingTransition(R.anim.flip_in, R.anim.flip_out);
				finish();
			}
		});
		final TextView AD = dialog.getWindow()
				.findViewById(R.id.more);
		AD.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
				Intent droidking = new Intent(Intent.ACTION_VIEW);
				droidking.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SAMPLE+STUDIO"));
				startActivity(droidking);
				overridePendingTransition(R.anim.flip_in, R.anim.flip_out);
				finish();

			}
		});
		final Button Exit = dialog.getWindow().findViewById(
				R.id.exit_app);
		Exit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});
		dialog.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}
}
