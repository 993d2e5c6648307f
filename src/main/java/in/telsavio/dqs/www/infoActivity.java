/*
 * Shows the info layout when created and has no other behaviour.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class infoActivity extends Activity{

    public TextView strUrl;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        
        }
}
