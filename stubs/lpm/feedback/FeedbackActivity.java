// Stand-in for the outside feedback library's rating screen, which no registry here serves:
// own code, written from its caller (SlideMenu) and FeedbackConfiguration.
package lpm.feedback;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * A rating screen built in code: a note from one to five stars, an optional comment and a send
 * button. The views carry the tags "note", "commentaire", "envoyer" and "resultat". Sending posts
 * the note, the comment and FeedbackConfiguration.email to FeedbackConfiguration.api, then shows
 * the outcome under the button and in a Toast.
 */
public class FeedbackActivity extends AppCompatActivity {

    private static final int TIMEOUT_MS = 15000;

    private RatingBar mRating;
    private EditText mComment;
    private TextView mResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Donnez votre avis sur l'application");
        layout.addView(title);

        mRating = new RatingBar(this);
        mRating.setNumStars(5);
        mRating.setStepSize(1);
        mRating.setTag("note");
        // Wrapped, since a wider RatingBar would show more than five stars.
        layout.addView(mRating, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mComment = new EditText(this);
        mComment.setHint("Commentaire (facultatif)");
        mComment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mComment.setTag("commentaire");
        layout.addView(mComment);

        Button send = new Button(this);
        send.setText("Envoyer");
        send.setTag("envoyer");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        layout.addView(send);

        mResult = new TextView(this);
        mResult.setTag("resultat");
        layout.addView(mResult);

        setContentView(layout);
    }

    /**
     * Refuses a send with no note; otherwise posts off the main thread and shows the outcome on it.
     */
    private void send() {
        final int note = (int) mRating.getRating();
        if (note == 0) {
            Toast.makeText(this, "Veuillez choisir une note", Toast.LENGTH_SHORT).show();
            return;
        }
        final String comment = mComment.getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String outcome = post(note, comment);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mResult.setText(outcome);
                        Toast.makeText(FeedbackActivity.this, outcome, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }).start();
    }

    /**
     * Posts the form to FeedbackConfiguration.api and tells the outcome in words: the HTTP status
     * with thanks for a 2xx answer, an error with the status or the failure's message otherwise.
     */
    private String post(int note, String comment) {
        HttpURLConnection connection = null;
        try {
            String body = "rating=" + note
                    + "&comment=" + URLEncoder.encode(comment, "UTF-8")
                    + "&email=" + URLEncoder.encode(String.valueOf(FeedbackConfiguration.email), "UTF-8");
            byte[] data = body.getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(FeedbackConfiguration.api).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(data.length);
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                return "Merci pour votre avis (HTTP " + code + ")";
            }
            return "Envoi impossible : HTTP " + code;
        } catch (IOException e) {
            return "Envoi impossible : " + (e.getMessage() != null ? e.getMessage() : e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
