// Stand-in for the Epic MyChart SDK (MyChartActivity): the SDK's screens; here one plain activity that shows which MyChart screen
// (the homepage or a deep link URL) it was opened for.
package epic.mychart.android.library.customactivities;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class MyChartActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "epic.mychart.android.library.URL";
    public static final String EXTRA_HOMEPAGE = "epic.mychart.android.library.HOMEPAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String url = getIntent().getStringExtra(EXTRA_URL);
        text.setText(url != null ? "MyChart: " + url : "MyChart");
        setContentView(text);
    }
}
