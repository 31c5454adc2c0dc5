/*
 * Hosts a Cocos2d-x game in an Android activity and connects it to platform services: AdMob
 * banners and interstitials, Chartboost ads, confirmation dialogs, saving a captured image to
 * external storage, and setting it as the wallpaper. Static entry points need no instance and
 * reach the activity through selfRef and the main-thread _handler, both set in onCreate, so none
 * may run before it. Banner show/hide and back-key requests travel as Handler messages, while
 * other requests use runOnUiThread. A Yes answer in a game dialog goes back through runOnGLThread
 * into a native hide method, so widget work stays on the main thread and engine work on the GL
 * thread.
 */
package com.ellefen.manicuregame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class NailSalon extends Cocos2dxActivity{
    /**
     * Static handle to the live activity, used by every static method here. It is assigned in
     * onCreate and never cleared, so any static call made before onCreate throws
     * NullPointerException.
     */
    static NailSalon selfRef = null;
    
    /**
     * A single banner unit serves both the top and the bottom AdView; the interstitial uses its
     * own unit below.
     */
    private static final String kADMOB_UNITID = "YOUR_ADMOB_BANNER_UNIT_ID";
    private static final String kADMOB_INTERSTITIAL_UNITID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    
    private static final String kCB_APP_ID = "";
    private static final String kCB_APP_SIGN = "";
    
    private static final String TOP_AD_BANNER_ID = "TOP_AD_BANNER";
    private static final String BOTTOM_AD_BANNER_ID = "BOTTOM_AD_BANNER";
    private static final String TOP_REVMOB_BANNER_ID = "TOP_REVMOB_BANNER";
    private static final String BOTTOM_REVMOB_BANNER_ID = "BOTTOM_REVMOB_BANNER";
    
    /**
     * Values for msg.what on _handler. For SHOW_AD and HIDE_AD, arg1 carries the edge: 1 for top,
     * 0 for bottom.
     */
    private static final int HANDLER_RATE_APP = 1;
    private static final int HANDLER_SHOW_AD = 2;
    private static final int HANDLER_HIDE_AD = 3;
    private static final int HANDLER_KEY_BACK = 4;
    
    /**
     * Full-screen overlays built lazily, one per edge. Null means that edge's banner was never
     * requested; once non-null, its AdView exists and only its visibility changes.
     */
    private RelativeLayout _topAdLayout = null;
    private RelativeLayout _bottomAdLayout = null;
    /**
     * Static so the static entry points can post to it. It is created in onCreate on the main
     * thread, so handleMessage runs there whichever thread sent the message.
     */
    private static Handler _handler = null;
    
    private InterstitialAd interstitialAd = null;

    
    static {
        // Loads the native library when the class initializes, before any native method here can
        // be reached.
        System.loadLibrary("cocos2dcpp");
    }
    
    static int counter = 0;
    
    public boolean isFirstAdRequest;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		selfRef = this;
		
		_handler = new Handler()
	    {
	        // here you will be getting the message on the MAIN thread
	        @Override
	        public void handleMessage(Message msg)
	        {
	            // SHOW_AD and HIDE_AD turn arg1 back into the top flag: 1 means the top banner,
	            // and any other value means the bottom one.
	            switch (msg.what)
	            {
                    case HANDLER_SHOW_AD:
                    	_showAdBannerAtTopSide(msg.arg1 == 1);
                    break;
                    
                    case HANDLER_HIDE_AD:
                    	_hideAdBannerAtTopSide(msg.arg1 == 1);
                    break;
                    
                    case HANDLER_KEY_BACK:
                    	showExitGameConfirmDialog();
                    break;
                    
                    case HANDLER_RATE_APP:
                    break;
                    
	            }
	        }
	    };

	    
	    //Initialiaze Chartboost
	    Chartboost.startWithAppId(this, kCB_APP_ID, kCB_APP_SIGN);
	    Chartboost.setDelegate(_chartboostDelegate);
	    Chartboost.onCreate(this);
	    
		
		isFirstAdRequest = true;
		// onCreate already runs on the main thread, so the private method is called directly and
		// the top banner is requested at startup. The bottom banner is built only when first asked
		// for.
		_showAdBannerAtTopSide(true);
		
		// Initialize the Interstitial Ad for ADMob
		 interstitialAd = new InterstitialAd(this);
		 interstitialAd.setAdUnitId(kADMOB_INTERSTITIAL_UNITID);
		 interstitialAd.setAdListener(new AdListener(){
			  @Override
			  public void onAdLoaded(){
					// Shows the interstitial as soon as any load completes, so the load path of
					// showAdmobInterstitial ends in display without a second call.
					interstitialAd.show();
			  }
			  
			  @Override
			  public void onAdFailedToLoad(int errorCode)
			  {
          Toast.makeText(getApplicationContext(), "Interstitial Ads loading failed", Toast.LENGTH_SHORT).show();
			  }
			});
		
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// create a stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}
	/**
	 * Takes the same route as onBackPressed: it posts HANDLER_KEY_BACK so the exit dialog is built
	 * on the main thread even when this is called from another thread.
	 */
	public static void onKeyBackClicked() {
		
		Message msg = new Message();
        msg.what = HANDLER_KEY_BACK;
        
        _handler.sendMessage(msg);
	}

	
	
	/**
	 * No only dismisses the dialog. Yes kills the process outright, so later lifecycle callbacks
	 * such as onStop and onDestroy do not run.
	 */
	private void showExitGameConfirmDialog()
	{
		AlertDialog.Builder	builder	= new AlertDialog.Builder(NailSalon.this).setIcon(R.drawable.ic_launcher).setTitle("Exit the Game").setMessage("Are you sure?").setNegativeButton("No",
				new DialogInterface.OnClickListener()
			   {

					@Override
					public void onClick(DialogInterface dialog,	int whichButton)
					{
					}
				}).setPositiveButton("Yes",	new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog,	int whichButton)
			{
				android.os.Process.killProcess(android.os.Process.myPid());
		        System.exit(1);
			}
		});
		builder.create().show();
	}

	/**
	 * Each lifecycle callback calls super first and then forwards the same event to Chartboost,
	 * keeping the SDK in step with the activity.
	 */
	@Override
	protected  void onResume()
	{
		super.onResume();
		Chartboost.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Chartboost.onPause(this);
	}
	
	/**
	 * super is not called, so Back never finishes the activity by itself; it only opens the exit
	 * confirmation.
	 */
	@Override
	public void onBackPressed() {

		Message msg = new Message();
        msg.what = HANDLER_KEY_BACK;
        
        _handler.sendMessage(msg);
	}
	
	@Override
    protected void onStart() {
        super.onStart();
        Chartboost.onStart(this);	
    }

    @Override
    protected void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
    }

    /**
     * Interstitial calls are made on the main thread, so the request is re-posted with
     * runOnUiThread before touching the ad.
     */
    public static void showAd() {
  	selfRef.runOnUiThread(new Runnable()
  	{
  		@Override
  		public void run()
  		{
  			selfRef.showAdmobInterstitial();
  		}
  	});
  }
  
  /**
   * Encodes the flag in arg1 (true becomes 1) and leaves the view work to the main-thread handler.
   * It can be called from any thread once onCreate has run.
   */
  public static void showAdBannerAtTopSide(boolean top) {
  	Message msg = new Message();
      msg.what = HANDLER_SHOW_AD;
      msg.arg1 = top ? 1: 0;
      
      _handler.sendMessage(msg);
  }
  
  /**
   * Same encoding as the show request. Hiding an edge that was never shown finds a null layout and
   * does nothing.
   */
  public static void hideAdBannerAtTopSide(boolean top) {
  	Message msg = new Message();
      msg.what = HANDLER_HIDE_AD;
      msg.arg1 = top?1:0;
      
      _handler.sendMessage(msg);
  }
  
  /**
   * Large and extra-large screens get 90 as the banner height; smaller screens get 50. The value
   * only depends on the size class, not on the pixel density.
   */
  public static int bannerHeight() 
  {
		
  	// screenLayout packs several fields, and the mask isolates the size class. Its constants rise
  	// from small to normal to large to xlarge, so one >= test covers both large and xlarge; a
  	// normal-size phone gets 50.
  	boolean bigScreen = (selfRef.getResources().getConfiguration().screenLayout & 
               Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  	   	
  	return (bigScreen)?90:50;
  }
  
  private void _showAdBannerAtTopSide(boolean top)
  {
  	RelativeLayout adLayout = top ? _topAdLayout : _bottomAdLayout;
  	
  	if (adLayout == null)
  	{
  		// first request: create the layout holding the banner
  		adLayout = new RelativeLayout(this);
  		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
  		// The overlay fills the window above the GL view and is brought to front. Its gravity, not
  		// its size, puts the banner at the top or bottom edge, centred horizontally.
  		addContentView(adLayout, params);
  		
  		if (top)
  		{
  			// The field is assigned before the banner is built, because the AdView below is added
  			// through the field rather than the local variable.
  			_topAdLayout = adLayout;
  			adLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
  		}
  		else
  		{
  			_bottomAdLayout = adLayout;
  			adLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
  		}
  		adLayout.bringToFront();
  		
  		if (top)
  		{
  			AdView topAdBanner = new AdView(this);
  			topAdBanner.setAdUnitId(kADMOB_UNITID);
  			// SMART_BANNER lets the SDK pick a height and span the screen width; WRAP_CONTENT lets
  			// the overlay give the view that size.
  			topAdBanner.setAdSize(AdSize.SMART_BANNER);
  			topAdBanner.setTag(TOP_AD_BANNER_ID);
  			RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
  			topAdBanner.setLayoutParams(bannerParams);
  			_topAdLayout.addView(topAdBanner);
  			// The listener is attached before loadAd, so the result of the first request reaches
  			// it.
  			topAdBanner.setAdListener(_topAdListener);
  			topAdBanner.loadAd(new AdRequest.Builder().build());
  		}
  		else
  		{
  			AdView bottomAdBanner = new AdView(this);
  			bottomAdBanner.setAdUnitId(kADMOB_UNITID);
  			bottomAdBanner.setAdSize(AdSize.SMART_BANNER);
  			bottomAdBanner.setTag(BOTTOM_AD_BANNER_ID);
  			RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
  			bottomAdBanner.setLayoutParams(bannerParams);
  			_bottomAdLayout.addView(bottomAdBanner);
  			bottomAdBanner.setAdListener(_bottomAdListener);
  			bottomAdBanner.loadAd(new AdRequest.Builder().build());
  		}
  	}
  	else
  	{
  		// Later requests only unhide the existing overlay; no new AdView or ad request is made.
  		adLayout.setVisibility(View.VISIBLE);
  	}
  }
  
  private void _hideAdBannerAtTopSide(boolean top)
  {
  	RelativeLayout adLayout = top ? _topAdLayout : _bottomAdLayout;
  	
  	if (adLayout != null)
  	{
  		// GONE hides the overlay and removes it from layout but keeps its AdView. The next show
  		// therefore only changes visibility and does not request another ad.
  		adLayout.setVisibility(View.GONE);
  	}
  }
  
  
    private AdListener _topAdListener = new AdListener()
	{
		@Override
	    public void onAdLoaded() {
			// Asks for a fresh layout pass once the banner has content, since its wrap_content
			// size depends on the loaded ad. Load failures are ignored and leave the overlay
			// empty.
			_topAdLayout.requestLayout();
	    }

	    @Override
	    public void onAdFailedToLoad(int errorCode) {
	    }
	};
	
   private AdListener _bottomAdListener = new AdListener()
 	{
 		@Override
 	    public void onAdLoaded() {
 			_bottomAdLayout.requestLayout();
 	    }

 	    @Override
 	    public void onAdFailedToLoad(int errorCode) {
 	    }
 	};
 	
 	/**
 	 * Registered in onCreate. Each dismiss callback caches a new ad at the location name it
 	 * received, so the next show for that name finds one ready.
 	 */
 	private ChartboostDelegate _chartboostDelegate = new ChartboostDelegate()
 	{
        public void didDismissInterstitial(String location){
                // Cache the next interstitial top make it ready
                Chartboost.cacheInterstitial(location);
        }
        
        public void didDismissMoreApps(String location){
        		//To Cache the next More Apps
                Chartboost.cacheMoreApps(location);
        }
        
        public void didDismissRewardedVideo(String location){
           //To Cache the Rewarded Video
        	Chartboost.cacheRewardedVideo(location);
        }
                
 	};
 	
  
    /**
     * Both Chartboost show methods use the location "Default", the same name the delegate
     * re-caches after a dismissal.
     */
    public void showCBMoreApp()
    {
    	Chartboost.showMoreApps("Default");
    }
    
    public void showCBInterstitial()
    {
    	Chartboost.showInterstitial("Default");
	}
    
    public void showAdmobInterstitial()
	{
    	// If an earlier load finished, the ad is shown now. Otherwise a load starts, and the
    	// listener set in onCreate shows the ad when it arrives or toasts on failure.
    	if (interstitialAd.isLoaded())
		{
    		interstitialAd.show();
		}
    	else
    	{
    		// Create ad request.
    		AdRequest interstitialAdRequest = new AdRequest.Builder().build();

    		// Begin loading your interstitial.
    		interstitialAd.loadAd(interstitialAdRequest);
    	}
			
	}
    

    /**
     * Copies an image from the app's internal files directory to external storage and reports the
     * outcome with a toast. The image is stretched to the display size first, so the saved pixels
     * match the screen, not the source.
     */
    public static void processFile(String fileName)
    {
    	//First step get package name.
    	final String packageName = Cocos2dxActivity.getContext().getPackageName();
        
    	//get the file path.
    	final String imageFilePath = Cocos2dxActivity.getContext().getFilesDir().getPath() + "/" + fileName;

    	Log.e("KLT" , "imageFilePath = " + imageFilePath);
    	
    	// decodeFile returns null when the file is missing or cannot be decoded.
    	Bitmap originalCaptureImg = BitmapFactory.decodeFile(imageFilePath);
    	
		// Uses the display size in pixels: on a 1080×1920 display the capture becomes 1080×1920
		// whatever its own aspect ratio. With filter set to false, the scaling does no smoothing.
		Display display = ((Activity)Cocos2dxActivity.getContext()).getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		final int width = size.x;
		final int height = size.y;
		
    	final Bitmap imageBitmap = originalCaptureImg == null ? null : Bitmap.createScaledBitmap(originalCaptureImg, width, height, false);

    	if (imageBitmap == null)
    	{
        	Log.e("KLT" , "imageBitmap is NULL");
    	}
   
    	String root = Environment.getExternalStorageDirectory().getAbsolutePath();

        // The output folder is the external storage root plus the package name, created with its
        // parents if missing. The result of mkdirs is not checked, so a failure shows up when the
        // stream opens.
        File myDir = new File(root + String.format("/%s", packageName));
        
        if(!myDir.exists()) {
            myDir.mkdirs();
        }
        
        // The timestamp has 14 digits, from year down to second. Two saves within the same second
        // get the same name, and the later one overwrites the earlier, since FileOutputStream
        // truncates an existing file.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        
        String fname = "mydol-" + timeStamp + ".png";

    	File file = new File(myDir.getAbsolutePath(), fname);
        try 
        {
            // createNewFile returns false if the file already exists. An IOException here is only
            // logged; opening the stream below decides the outcome.
            file.createNewFile();
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        
        boolean bSuccess = false;
        final String filePath = file.getAbsolutePath();
        FileOutputStream	filestream	= null;
        
        try
        {
            
            filestream	= new FileOutputStream(file);
            
            if (imageBitmap == null)
            {
               	Log.e("KLT" , "imageBitmap is NULL");
            }
            
            // PNG is lossless, so the quality value 90 has no effect. With a null bitmap this call
            // throws NullPointerException, which the outer catch absorbs, so bSuccess stays false
            // and the save is reported as failed.
            boolean compressed = imageBitmap.compress(Bitmap.CompressFormat.PNG,90,filestream);
            
            try
            {
                filestream.flush();
                filestream.close();
                
                // bSuccess takes compress's result only after flush and close both succeed; any
                // exception from opening or compressing leaves it false.
                bSuccess = compressed;

            }
            catch	(IOException	e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception	e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Closes the stream when compress or flush threw before the close above.
            try
            {
                // After a successful close above, this second close has no effect, as Closeable
                // allows.
                if (filestream != null) filestream.close();
            }
            catch	(IOException	e)
            {
                e.printStackTrace();
            }
        }
        
        
            
        // The toast must appear on the main thread, so the result is posted with runOnUiThread.
        // The completion listener of the scan is empty.
        if ( bSuccess)
        {
            // Tell the media scanner about the new file so that it is
            // immediately available to the user.

        	selfRef.runOnUiThread(new Runnable()
        	{

    			@Override
    			public void run()
    			{
    				// Toast the user
    				Toast.makeText(selfRef, "Image Saved", Toast.LENGTH_SHORT).show();

    				MediaScannerConnection.scanFile(selfRef,	new String[]
    																		{	filePath	}	,	null,	new MediaScannerConnection.OnScanCompletedListener()
    																		{
    																						public void onScanCompleted(String path, Uri uri)
    																						{
    																						}
    																				});
    			}

    		});
        	
        }
        else
        {
        	// Removes the empty or partly written file so no broken image is left in the folder.
        	file.delete();
        	
        	selfRef.runOnUiThread(new Runnable()
        	{

    			@Override
    			public void run()
    			{
    				Toast.makeText(selfRef, "Save Failed", Toast.LENGTH_SHORT).show();   					
    			}

    		});
        }
        
    }
    
    /**
     * Decodes and stretches the image the same way as processFile, then asks the user before
     * making it the system wallpaper.
     */
    public static void processWallPaper(String fileName)
    {
    	
    	final String imageFilePath = Cocos2dxActivity.getContext().getFilesDir().getPath() + "/" + fileName;

    	Log.e("KLT" , "imageFilePath = " + imageFilePath);
    	
    	Bitmap originalCaptureImg = BitmapFactory.decodeFile(imageFilePath);
    	
		Display display = ((Activity)Cocos2dxActivity.getContext()).getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		final int width = size.x;
		final int height = size.y;
		
    	final Bitmap imageBitmap = originalCaptureImg == null ? null : Bitmap.createScaledBitmap(originalCaptureImg, width, height, false);
    
    	// Without a capture there is nothing to set, so no confirmation is asked.
    	if (imageBitmap == null)
    	{
    		Log.e("KLT" , "imageBitmap is NULL");
    		return;
    	}
    	
    	Log.e("KLT" , "width = " + imageBitmap.getWidth());
    	
    	// imageBitmap is final, so the Yes listener can still use it after this method has
    	// returned.
    	selfRef.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				
				// show() returns the created AlertDialog, on which outside touches are disabled,
				// so only Yes, No or Back closes it.
				new AlertDialog.Builder(selfRef)
			    .setTitle("Confirm")
			    .setMessage("Are you sure to set current image as wallpaper?")
			    // yes 버튼을 누를때 처리
			    .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			    {
			         public void onClick(DialogInterface dialog, int which) 
			         {
			        	 // The suggested wallpaper dimensions come from display metrics read again
			        	 // when Yes is pressed, not from the size used for scaling.
			        	 DisplayMetrics metrics = new DisplayMetrics();
			        	 selfRef.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			      	  
			        	 int height = metrics.heightPixels;
			        	 int width = metrics.widthPixels;
			        	 
			        	 
			        	 WallpaperManager wallpaperManager = WallpaperManager.getInstance(selfRef);
			     
			        	 try 
			        	 {
			        		 // On an IOException from setting the bitmap, the dialog reports "Set
			        		 // Wallpaper Failed" instead of "Wallpaper Set".
			        		 wallpaperManager.setBitmap(imageBitmap);
			        		 wallpaperManager.suggestDesiredDimensions(width, height);
			        		 
			        		 Toast.makeText(selfRef, "Wallpaper Set", Toast.LENGTH_SHORT).show();
			        	 }
			        	 catch (IOException e) 
			        	 {
			        		 e.printStackTrace();
			        		 Toast.makeText(selfRef, "Set Wallpaper Failed", Toast.LENGTH_SHORT).show();
			        	 }
			         }
			    })
			    // no 버튼을 누를때 처리
			    .setNegativeButton("No", new DialogInterface.OnClickListener(){
			       public void onClick(DialogInterface dialog, int which) 
			       {

			       }
			    }).show().setCanceledOnTouchOutside(false);
				
			}
    		
    	});
    	
    }
    
    
    /**
     * Every show*Dialog method follows one pattern. It builds an AlertDialog on the UI thread, No
     * only dismisses it, and Yes hands the matching native hide call to the GL thread.
     */
    private static void showStickerLostDialog()
    {
    	
    	//Android widget and UI manage must be run on UI thread
    	selfRef.runOnUiThread(new Runnable()
    	{

			@Override
			public void run() {
				AlertDialog.Builder	builder	= new AlertDialog.Builder(selfRef).setIcon(R.drawable.ic_launcher).setTitle("").setMessage("If you want to design your own nail art, these nail stickers will be lost.").setNegativeButton("No",
						new DialogInterface.OnClickListener()
					   {

							@Override
							public void onClick(DialogInterface dialog,	int whichButton)
							{
							}
						}).setPositiveButton("Yes",	new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog,	int whichButton)
					{
						
						// runOnGLThread moves the native call from the UI thread, where onClick
						// runs, to the engine's GL thread.
						selfRef.runOnGLThread(new Runnable(){

							@Override
							public void run() {
								selfRef.hideStickerLostDialog();
							}
						});
					}
				});
				
				builder.create().show();
				
			}
    	});
    	
    }
    
    /**
     * A Yes answer to the make-up reset warning triggers hideResetDialog.
     */
    private static  void showResetDialog()
    {
    	
    	//Android widget and UI manage must be run on UI thread
    	selfRef.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				AlertDialog.Builder	builder	= new AlertDialog.Builder(selfRef).setIcon(R.drawable.ic_launcher).setTitle("Reset?").setMessage("Any make-up you've been working on will be lost.").setNegativeButton("No",
						new DialogInterface.OnClickListener()
					   {

							@Override
							public void onClick(DialogInterface dialog,	int whichButton)
							{
							}
						}).setPositiveButton("Yes",	new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog,	int whichButton)
					{
						selfRef.runOnGLThread(new Runnable(){
							@Override
							public void run() {
								selfRef.hideResetDialog();
							}
						});
					}
				});
				
				builder.create().show();
				
			}
    	});

    	
    }
    
    /**
     * Same shape as showResetDialog, but for a single nail; Yes triggers hideResetNailDialog.
     */
    private static void showResetNailDialog()
    {
    	
    	selfRef.runOnUiThread(new Runnable(){
    		
			@Override
			public void run() {
				AlertDialog.Builder	builder	= new AlertDialog.Builder(selfRef).setIcon(R.drawable.ic_launcher).setTitle("Reset?").setMessage("Any design on this Nail will be lost.").setNegativeButton("No",
						new DialogInterface.OnClickListener()
					   {

							@Override
							public void onClick(DialogInterface dialog,	int whichButton)
							{
							}
						}).setPositiveButton("Yes",	new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog,	int whichButton)
					{
						
						selfRef.runOnGLThread(new Runnable(){
    						@Override
    						public void run() {
    							selfRef.hideResetNailDialog();
    						}
    					});
					}
				});
				
				builder.create().show();
				
			}
    	});
    	
    }
    
    /**
     * The start-over warning; Yes triggers hideHomeDialog.
     */
    private static void showHomeDialog()
    {
    	
    	selfRef.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				AlertDialog.Builder	builder	= new AlertDialog.Builder(selfRef).setIcon(R.drawable.ic_launcher).setTitle("").setMessage("Are you sure you want to start over? All changes will be lost.").setNegativeButton("No",
						new DialogInterface.OnClickListener()
					   {

							@Override
							public void onClick(DialogInterface dialog,	int whichButton)
							{
							}
						}).setPositiveButton("Yes",	new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog,	int whichButton)
					{
						selfRef.runOnGLThread(new Runnable(){
    						@Override
    						public void run() {
    							selfRef.hideHomeDialog();
    						}
    					});
					}
				});
				
				builder.create().show();
				
			}
    	});
    }
    
    /**
     * Confirms copying the current design to every nail; Yes triggers hideApplyAllDialog.
     */
    private static void showApplyAllDialog()
    {
    	
    	//Android widget and UI manage must be run on UI thread
    	selfRef.runOnUiThread(new Runnable(){

			@Override
			public void run() {

				AlertDialog.Builder	builder	= new AlertDialog.Builder(selfRef).setIcon(R.drawable.ic_launcher).setTitle("Apply to All").setMessage("Are you sure you want to apply this design to all nails?").setNegativeButton("No",
						new DialogInterface.OnClickListener()
					   {

							@Override
							public void onClick(DialogInterface dialog,	int whichButton)
							{
							}
						}).setPositiveButton("Yes",	new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog,	int whichButton)
					{
						selfRef.runOnGLThread(new Runnable(){
							@Override
							public void run() {
								selfRef.hideApplyAllDialog();
							}
						});

					}
				});
				
				builder.create().show();
				
			}
    	});
    }
    
    
    /**
     * Native methods with no Java body. The code shown calls each one only from a Yes button,
     * always through runOnGLThread.
     */
    final native void hideApplyAllDialog();
    final native void hideHomeDialog();
    final native void hideResetDialog();
    final native void hideResetNailDialog();
    final native void hideStickerLostDialog();
}
