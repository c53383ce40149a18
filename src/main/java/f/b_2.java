package f;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class b_2 extends AppCompatActivity {
    public a_2 I() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    public FragmentManager x() {
        return getSupportFragmentManager();
    }
}
