/*
 * Drives a VPN status screen made of a toggle button, a status text, a waiting animation and a
 * layout whose tap passes First0ToFirst1Navigator to AdHelper.show. onStart hands the activity to
 * g6.c().d_4 and to z5.a. Its t0, v0 and x callbacks all end in refreshUi, as does the 10 s
 * statusUpdater loop that onResume starts when connected. refreshUi redraws the views from the
 * state's ordinal and starts or stops the loading-dots ticker. onStop cancels both handler loops
 * and removes the activity from d_4 and b_3. pickServer answers with a random VPN_Country entry,
 * or through SearchResultTextCallback when connected.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.valvario.allinone.hdvideodownloader.R;

import app.ads.AdHelper;
import app.video.downloader.base.ExitHelper;

import f.b.f.g6;
import f.b.f.i6;
import f.b.f.j3;
import f.b.f.k5;
import f.b.f.q3;
import f.b.f.v;
import f.b.f.x1;
import f.b.f.z5;
import f.b.i.m.a;
import f.b.i.m.h_2;
import f.b.i.o.i_2;
import f.b.i.o.n;
import f.b.i.o.o;
import f.b.i.v.u;
import f.b.i.x.t2;
import app.downloader.ui.listeners.ConfirmDialogCallback;
import app.downloader.ui.listeners.ConnectStateListener;
import app.downloader.ui.listeners.DelayedVisibilityRunnable;
import app.downloader.ui.listeners.First0ToFirst1Navigator;
import app.downloader.ui.listeners.SearchResultTextCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * t0, v0 and x are the methods this activity supplies for e_2 and h_2; each one redraws through
 * refreshUi, and v0 also passes its error to handleError.
 */
public class First0 extends AppCompatActivity implements f.b.i.m.e_2, h_2 {
    public TextView connectionTimeText;
    public ImageView connectButton;
    public RelativeLayout connectionBlock;
    public RelativeLayout secondEllipse;
    public RelativeLayout downloadedLayout;
    public LottieAnimationView animationView;
    public ExitHelper exitHelper;
    /**
     * Set only by refreshUi: true on ordinal 1, false on 2 and on 4 to 6; other ordinals leave it
     * as it was.
     */
    public boolean connected;

    public Random random = new Random();
    /**
     * Split once, while the activity is constructed, from the comma-separated VPN_Country
     * preference, so "US,DE,FR" gives three entries; AdHelper.sharedPrefs has to be non-null by
     * then or construction throws.
     */
    public List<String> countries = Arrays.asList(AdHelper.sharedPrefs.getString("VPN_Country", "").split(","));

    /**
     * Drives LoadingTextTicker's cycle 0, 1, 2, 3, 0, which picks zero to three trailing dots;
     * nothing resets it, so a newly created ticker resumes mid-cycle.
     */
    public int loadingStep = 0;

    /**
     * handler runs the loading dots and mainHandler runs statusUpdater; both end up on the main
     * looper, since an activity is constructed on the main thread.
     */
    public final Handler handler = new Handler();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself every 10 s and keeps running until someone calls
     * mainHandler.removeCallbacks(statusUpdater), as onStop does. Posting it again without removing
     * it first would start a second loop.
     */
    public final Runnable statusUpdater = new Runnable() {
        @Override
        public void run() {
            refreshUi();
            mainHandler.postDelayed(statusUpdater, 10000);
        }
    };

    /**
     * Each run advances loadingStep, shows the loading text with 0 to 3 dots and posts again 400
     * ms later, so one full cycle takes 1.6 s. It posts the loadingRunnable field rather than
     * this, so handler.removeCallbacks(loadingRunnable) is enough to end the chain.
     */
    public class LoadingTextTicker implements Runnable {

        @Override
        public void run() {
            if (loadingStep == 0) {
                loadingStep = 1;
                connectionTimeText.setText(getResources().getString(R.string.loading));
            } else if (loadingStep == 1) {
                loadingStep = 2;
                connectionTimeText.setText(getResources().getString(R.string.loading) + ".");
            } else if (loadingStep == 2) {
                loadingStep = 3;
                connectionTimeText.setText(getResources().getString(R.string.loading) + "..");
            } else if (loadingStep == 3) {
                loadingStep = 0;
                connectionTimeText.setText(getResources().getString(R.string.loading) + "...");
            }
            handler.postDelayed(loadingRunnable, 400);
        }
    }

    /**
     * Null until refreshUi first reaches ordinal 4, 5 or 6, which replaces it with a fresh ticker
     * each time.
     */
    public Runnable loadingRunnable;

    /**
     * Reports false for any state other than CONNECTED; a failed query goes to callback.a.
     */
    public void checkConnected(final a<Boolean> callback) {
        z5.c(new a<t2>() {
            @Override
            public void a(n vpnError) {
                callback.a(vpnError);
            }
            @Override
            public void b(t2 state) {
                callback.b(state == t2.CONNECTED);
            }
        });
    }
    /**
     * Used by the tap handler; the callback is handed to z5.b().b().b unchanged.
     */
    public void observeConnectionState(final a<Boolean> callback) {
        z5.b().b().b(callback);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // обновляет UI в соответствии с текущим состоянием
    public void refreshUi() {

       // Failures are dropped here, so after an error the views keep their last look until a later
       // call succeeds.
       z5.c(new a<t2>() {
            @Override
            public void a(n vpnError) {
                // ignore
            }
            @Override
            public void b(t2 values) {
                // ветвление по порядковому номеру состояния VPN
                switch (values.ordinal()) {
                    // Ordinal 2 leaves the visibility of connectionBlock, secondEllipse and
                    // animationView alone. If a pass through 4 to 6 hid the ellipses and showed
                    // the animation, they stay that way until ordinal 1 restores them.
                    case 2:
                        handler.removeCallbacks(loadingRunnable);
                        downloadedLayout.setVisibility(View.GONE);
                        connectionTimeText.setText(R.string.disconnected);
                        connectionTimeText.setTextColor(getResources().getColor(R.color.red));
                        connected = false;
                        connectButton.setImageResource(R.drawable.main_icon);
                        connectionBlock.setBackground(getDrawable(R.drawable.ellipse_1));
                        secondEllipse.setBackground(getDrawable(R.drawable.ellipse_2));
                        break;
                    // Ordinal 1 is the only branch that shows both ellipse blocks and
                    // downloadedLayout and hides the animation, undoing what a pass through 4 to 6
                    // set.
                    case 1:
                        connected = true;
                        animationView.setVisibility(View.GONE);
                        connectionBlock.setVisibility(View.VISIBLE);
                        secondEllipse.setVisibility(View.VISIBLE);
                        downloadedLayout.setVisibility(View.VISIBLE);
                        connectionTimeText.setText(R.string.connected);
                        connectionTimeText.setTextColor(getResources().getColor(R.color.whatsapp_color));
                        connectionBlock.setBackground(getDrawable(R.drawable.ellipse_1));
                        secondEllipse.setBackground(getDrawable(R.drawable.ellipse_2));
                        connectButton.setImageResource(R.drawable.stop);
                        // Stops the dots; only the ticker the field holds is ever pending.
                        handler.removeCallbacks(loadingRunnable);

                        break;
                    // Ordinals 4, 5 and 6 share the waiting look: animation shown, ellipses and
                    // link hidden, dots ticking. Ordinals 0 and 3, and any above 6, match no case
                    // and change nothing.
                    case 4:
                    case 5:
                    case 6:
                        connectionBlock.setVisibility(View.GONE);

                        secondEllipse.setVisibility(View.GONE);
                        downloadedLayout.setVisibility(View.GONE);
                        animationView.setVisibility(View.VISIBLE);
                        // new Handler() takes the looper of the thread running this callback. The
                        // 10 s post is kept in no field, so onStop does not cancel it; when it
                        // fires, a successful pickServer posts DelayedVisibilityRunnable to the UI
                        // thread.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                pickServer(new a<String>() {
                                    @Override
                                    public void a(n vpnError) {
                                    }

                                    @Override
                                    public void b(final String country) {
                                        runOnUiThread(new DelayedVisibilityRunnable(First0.this));
                                    }
                                });
                            }

                        }, 10000);
                        connectionTimeText.setTextColor(getResources().getColor(R.color.cld));
                        // Each pass through this branch removes the pending ticker, then stores a
                        // new one in the field before posting it.
                        handler.removeCallbacks(loadingRunnable);
                        loadingRunnable = new LoadingTextTicker();
                        handler.postDelayed(loadingRunnable, 400);
                        connected = false;
                        break;
                }
            }
        });

        z5.b().b().b(new a<Boolean>() {
            @Override
            public void a(n vpnError) {
            }
            @Override
            public void b(Boolean oldValue) {
            }

        });

        // Runs on every refreshUi, whichever case the switch took; a successful pick posts
        // DelayedVisibilityRunnable to the UI thread.
        pickServer(new a<String>() {
            @Override
            public void a(n vpnError) {
            }

            @Override
            public void b(final String country) {
                runOnUiThread(new DelayedVisibilityRunnable(First0.this));
            }


        });

    }

    /**
     * super is never called, so Back does not finish the activity; exitHelper is set in onCreate,
     * so the null check only matters before that.
     */
    @Override
    public void onBackPressed() {
        if (exitHelper != null) {
            exitHelper.show(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why this
        // call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sticky immersive mode hides the navigation bar; a swipe shows it briefly, and it then
        // hides again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_first0);
        AdHelper.getInstance(this).loadBanner(findViewById(R.id.banner_container), AdHelper.bannerId);

        exitHelper = new ExitHelper(this);
        animationView = findViewById(R.id.anim);
        downloadedLayout = findViewById(R.id.downloaded);
        connectionTimeText = findViewById(R.id.vpn_connection_time);
        secondEllipse = findViewById(R.id.second_elipse);
        connectionBlock = findViewById(R.id.connection_btn_block);
        connectButton = findViewById(R.id.connect_btn);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles: when connected it asks for confirmation before disconnecting,
                // otherwise it passes ConnectStateListener to observeConnectionState. If the state query fails,
                // downloadedLayout is shown.
                checkConnected(new a<Boolean>() {
                    @Override
                    public void a(n vpnError) {
                        downloadedLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void b(Boolean isConnected) {
                        if (isConnected) {
                            f.k.a.a.h_2 builder = new f.k.a.a.h_2(First0.this);
                            builder.b = "Confirmation";
                            builder.c = "Are You Sure to Disconnect The VPN";
                            builder.d = "Disconnect";
                            builder.e = "CANCEL";
                            builder.f = R.color.red;
                            builder.g = R.color.red;
                            builder.h = new ConfirmDialogCallback(First0.this);
                            new f.k.a.a(builder).show();

                        } else {
                            observeConnectionState(new ConnectStateListener(First0.this));

                        }
                    }
                });
            }
        });
        // This layout is shown by ordinal 1, by a failed state query on tap, and by an n that
        // handleError matches no further; ordinals 2 and 4 to 6 hide it.
        downloadedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.getInstance(First0.this).show(new First0ToFirst1Navigator(First0.this), AdHelper.AD_SLOT);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // при возобновлении

        checkConnected(new a<Boolean>() {
            @Override
            public void a(n vpnError) {
            }
            @Override
            public void b(Boolean oldValue) {
                // Only a connected state starts the loop. Removing statusUpdater before posting
                // keeps a single loop even when onResume runs twice, and refreshUi draws at once
                // rather than after the first 10 s.
                if (oldValue) {
                    mainHandler.removeCallbacks(statusUpdater);
                    refreshUi();
                    mainHandler.post(statusUpdater);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // при запуске

        // подключаемся к производителям событий
        g6 sdk = g6.c();
        // The set is locked on itself while adding; onStop removes the activity under the same
        // lock.
        synchronized (sdk.d_4) {
            sdk.d_4.add(this);
        }
        k5 stateSource = sdk.g;
        j3 completion = new j3<>();
        u service = stateSource.a;
        f.b.a.j_2 task = service.a();
        f.b.i.v.k_2 defaultValue = f.b.i.v.k_2.a;
        Executor executor = service.o_2;
        // Continues service.a() on service.o_2 and service.n_2 into completion; x1, wrapping this
        // activity, is then attached to completion's result on g6.l.
        task.g(new f.b.a.k_2(task, null, defaultValue), executor, null).e(new f.b.i.w.a(completion), service.n_2, null);
        completion.a.a.e(new x1(this), g6.l, null);
        z5.a(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // при остановке

        // отключаемся от производителей событий
        // The status loop and the ticker stop here; onResume and onStart's state callback start
        // them again.
        mainHandler.removeCallbacks(statusUpdater);
        handler.removeCallbacks(loadingRunnable);
        g6 sdk = g6.c();
        synchronized (sdk.b_3) {
            sdk.b_3.remove(this);
        }
        g6 sdkInstance = g6.c();
        synchronized (sdkInstance.d_4) {
            sdkInstance.d_4.remove(this);
        }
    }

    /**
     * The state argument is ignored; refreshUi redraws from its own call to z5.c.
     */
    @Override
    public void t0(t2 vpnState) {
        refreshUi();
    }

    /**
     * Redraws before handleError, so a toast or the shown downloadedLayout comes after the redraw.
     */
    @Override
    public void v0(n exception) {
        refreshUi();

        handleError(exception);
    }

    /**
     * On success statusUpdater is cancelled before the redraw, so the 10 s loop stays off until a
     * later onResume finds the state connected. On failure the loop keeps running and the error
     * goes to handleError.
     */
    public void startConnection() {
        i6 helper = z5.b().a();
        f.b.i.m.b callback = new f.b.i.m.b() {
            @Override
            public void b() {
                mainHandler.removeCallbacks(statusUpdater);
                refreshUi();
            }

            @Override
            public void a(n exception) {
                refreshUi();
                handleError(exception);
            }
        };
        q3 coreHelper = (q3) helper;
        // The cast to q3 throws ClassCastException if z5.b().a() returns any other i6
        // implementation.
        coreHelper.f_4.d(0L).g(new v(coreHelper, "m_ui"), f.b.a.j_2.i, null).e(new f.b.f.c_2(callback), coreHelper.e, null);
    }



    /**
     * bytesIn and bytesOut are not used; each report triggers a full refreshUi, including its
     * pickServer call.
     */
    @Override
    public void x(long bytesIn, long bytesOut) {
        // обновляем UI согласно текущему состоянию
        refreshUi();
    }

    public void pickServer(final a<String> connectCallback) {
        // получить состояние подключения
        z5.c(new a<t2>() {
            @Override
            public void a(n vpnError) {
                connectCallback.a(vpnError);
            }

            // When connected, SearchResultTextCallback receives connectCallback and supplies the
            // answer. Otherwise a random entry is returned; with "US,DE,FR", nextInt(3) yields
            // index 0, 1 or 2.
            @Override
            public void b(t2 state) {
                // если подключение произошло
                if (state == t2.CONNECTED) {
                    SearchResultTextCallback callback = new SearchResultTextCallback(First0.this, connectCallback);
                    g6.c().d().e(new f.b.f.b(callback), g6.l, null);
                } else {
                    // выбираем случайным образом
                    connectCallback.b(countries.get(random.nextInt(countries.size())));
                }
            }
        });
    }
    /**
     * Tests in order i_2, then n (with q, o and k_2 checked inside it), then PartnerApiException;
     * a Throwable matching none of them shows nothing.
     */
    public void handleError(Throwable e) {
        // Интернет-соединение отсутствует
        if (e instanceof i_2) {
            showToast("Check internet connection");

        } else if (e instanceof n) {
            if (e instanceof f.b.i.o.q) {
                showToast("User revoked vpnproxy permissions");

            } else if (e instanceof o) {
                showToast("User canceled to grant vpnproxy permissions");

            } else if (e instanceof f.b.i.u.k_2) {
                f.b.i.u.k_2 cause = (f.b.i.u.k_2) e;
                // Two values of cause.b have their own messages; any other value gets the generic
                // transport message.
                if (cause.b == 181) {
                    showToast("Connection with vpnproxy server was lost");

                } else if (cause.b == 191) {
                    showToast("Client traffic exceeded");

                } else {
                    showToast("Error in VPN transport");
                }

            } else {
                // Any other n shows downloadedLayout instead of a toast.
                downloadedLayout.setVisibility(View.VISIBLE);
            }

        } else if (e instanceof PartnerApiException) {
            String reason = ((PartnerApiException) e).getContent();
            // equals is called on getContent(), so a null content throws NullPointerException
            // here.
            if (reason.equals("TRAFFIC_EXCEED")) {
                showToast("Server unavailable");
            } else if (reason.equals("NOT_AUTHORIZED")) {
                showToast("User unauthorized");
            } else {
                showToast("Other error. Check PartnerApiException constants");
            }

        }
    }
}
