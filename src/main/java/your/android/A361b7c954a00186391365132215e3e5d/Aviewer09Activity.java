/*
 * Reads an ID, a mode flag and a URL template from string resources, puts the ID into the
 * template's %%%AID%%% placeholder, and opens the resulting URL with an ACTION_VIEW intent. The
 * site_type string picks the path: "0" launches the URL at once and closes the activity, "1" first
 * shows an age-check dialog and launches only if the user confirms being 18 or older, and any
 * other value just shows the main layout.
 */
package your.android.A361b7c954a00186391365132215e3e5d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

public class Aviewer09Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Resources res = getResources();
        String aid = res.getString(R.string.aid);
        String site_type = res.getString(R.string.site_type);
        String target_url = res.getString(R.string.target_url);
        String user_key = res.getString(R.string.user_key);

        // AIDとURLを結合
        target_url = target_url.replace("%%%AID%%%", aid);

        // The comparison is exact, so a value such as " 0" or "00" falls through to the final else
        // branch.
        if (site_type.equals("0")) {
    		/* ブラウザーを立ち上げて直にページを表示 */
    		// Intent を作成する
    		Intent intent = new Intent();
    		 
    		// Intent にアクションをセットする
    		intent.setAction(Intent.ACTION_VIEW);
    		 
    		// Intent にデータをセットする
    		intent.setData(Uri.parse(target_url));
    		 
    		// Activity を起動する
    		startActivity(intent);
            // finish only marks the activity to close after onCreate returns, so the following
            // steps still run.
            finish();
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);
        } else if (site_type.equals("1")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);
        	AlertDialog.Builder dlg = new AlertDialog.Builder(this);

    		// タイトルの設定
    		dlg.setTitle("年齢認証");

    		// メッセージの設定
    		dlg.setMessage("１８歳未満の方はアクセスできません。");

    		// OKボタンの設定
    		dlg.setPositiveButton("１８歳以上", new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int which) {
    	            // The listener rebuilds the URL from resources with the same substitution
    	            // instead of reusing the outer local.
    	            Resources res = getResources();
    	            String aid = res.getString(R.string.aid);
    	            String target_url = res.getString(R.string.target_url);
    	            target_url = target_url.replace("%%%AID%%%", aid);

    	    		// Intent を作成する
    	    		Intent intent = new Intent();
    	    		 
    	    		// Intent にアクションをセットする
    	    		intent.setAction(Intent.ACTION_VIEW);
    	    		 
    	    		// Intent にデータをセットする
    	    		intent.setData(Uri.parse(target_url));
    	    		 
    	    		// Activity を起動する
    	    		startActivity(intent);
    	            // Closing after the launch means going back does not return to this screen.
    	            finish();
    			}
    		});
    		// キャンセルボタンを付ける場合
    		dlg.setNegativeButton("１８歳未満", new DialogInterface.OnClickListener() {

    			public void onClick(DialogInterface dialog, int whichButton) {
    		        // Declining closes the activity without opening anything.
    		        finish();
    			}
    		});

    		// ダイアログの作成と表示
    		dlg.show();
        } else {
            // Any other site_type value only shows the layout and launches nothing.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);
    	}
    }

}
