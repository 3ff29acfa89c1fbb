/*
 * Shows the quiz_desc screen with its title taken from the "CourceNameSplit" extra, and registers
 * the activity itself as click listener for the back and proceed buttons, so both clicks arrive in
 * onClick, which tells them apart by view id.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import disha.infisoft.elearning.elearningdisha.R;

public class  DescActivity1 extends Activity implements View.OnClickListener {
	private Button btnback, btnProceed;
	private TextView txtName;
	private String CourceName;
	private Toolbar toolbar;
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_desc);
		intent = getIntent();
		// A missing extra gives null, which setText shows as empty text.
		CourceName = intent.getStringExtra("CourceNameSplit");
		btnback = (Button) findViewById(R.id.btnback);
		btnProceed = (Button) findViewById(R.id.btnProceed);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		txtName=(TextView)findViewById(R.id.txtName);
		txtName.setText(CourceName);
		btnback.setOnClickListener(this);
		btnProceed.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
			if (view.getId() == R.id.btnProceed) {
			} else {
		}
	}
}
