/*
 * Handles the options menu: an About dialog, closing on the home button, feedback and
 * tell-a-friend email choosers, a rating link and the privacy policy screen. Each branch that
 * builds an intent falls through to a single startActivity call. Every path returns true, so every
 * menu item is reported as handled here.
 */
package app.tabs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvitor.superbowlchampions.R;

public class MainActivity extends AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Called only for its side effects. Its return value is ignored.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.about) {
            Dialog d = new Dialog(this, R.style.ResultDialogStyle);
            d.setCancelable(true);
            d.setTitle("About This App");
            d.setContentView(R.layout.about_dialog);
            String title = getResources().getString(R.string.about_text);
            final TextView rtitle = d.findViewById(R.id.rtitle);
            // Appends a fixed version label after the about_text string resource.
            rtitle.setText(title + "\n\nVersion: 2.0/17\n\n");
            d.show();
            // The button is looked up after show(). The listener can dismiss d because d is
            // effectively final.
            Button close = d.findViewById(R.id.closeit);
            close.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                        }
                    });
        } else {
            if (item.getItemId() == android.R.id.home) {
                Log.d("SBC BASEACT", "You clocked home");
                // Ends this activity instead of navigating to a parent screen.
                finish();
                return true;
            }
            if (item.getItemId() == R.id.feedback) {
                i = new Intent(Intent.ACTION_SEND);
                i.setType("text/html");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.fsubject));
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                i.putExtra(Intent.EXTRA_TEXT, "");
                // From here on, i refers to a chooser titled "Email Options:" that wraps the send
                // intent, so the user picks the app.
                i = Intent.createChooser(i, "Email Options:");
            } else if (item.getItemId() == R.id.friend) {
                i = new Intent(Intent.ACTION_SEND);
                i.setType("text/html");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.tsubject));
                // Html.fromHtml turns the markup in the taf string into styled text for the
                // message body.
                i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(getString(R.string.taf)));
                i = Intent.createChooser(i, "Email Options:");
            } else if (item.getItemId() == R.id.rate) {
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.rateurl)));
            } else {
                // An unrecognized id returns here without starting anything.
                if (item.getItemId() != R.id.privacypolicy) {
                    return true;
                }
                // Whichever activity declares this action handles it.
                i = new Intent("com.garvitor.superbowlchampions.PrivacyPolicy");
            }
            startActivity(i);
        }
        return true;
    }
}
