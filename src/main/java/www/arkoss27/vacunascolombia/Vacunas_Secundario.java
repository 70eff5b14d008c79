/*
 * Shows a screen whose body is HTML-formatted text passed in by the launching Intent under the
 * "datos1" key, beneath a toolbar with an up arrow. Both the up arrow and the back key close the
 * screen through onBackPressed.
 */
package www.arkoss27.vacunascolombia;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Vacunas_Secundario extends AppCompatActivity {

    public TextView responseText;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow is routed through onBackPressed so both exits close the screen the same
        // way; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vacunas__secundario);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.app_name2);
        }


        // The launching Intent must carry extras, because getExtras() returns null otherwise and
        // the chained getString call throws.
        String datos1 = this.getIntent().getExtras().getString("datos1");

        responseText = (TextView) findViewById(R.id.vacunasRespuesta);
        // The string is parsed as HTML, so tags in it become formatting instead of literal text.
        responseText.setText(Html.fromHtml(datos1));
    }

}
