/*
 * Uploads the app's error log, error.txt in a gotg folder on external storage, to a log web
 * service as a multipart POST, and deletes the file after an HTTP 200 reply. The IntentService
 * hands the work to an AsyncTask. A static isRunning flag is set before the task runs and cleared
 * when it ends, so a second intent does not start another upload while one is active. The service
 * stops itself when the task finishes, whatever the result.
 */
package com.renreto.util;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.rendato.util.Utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadService extends IntentService {
	/**
	 * Shared by all service instances; true from onPreExecute until onPostExecute.
	 */
	public static boolean isRunning=false;

	public UploadService() {  
        super("Upload Service");
    }
     
    @Override
    protected void onHandleIntent(Intent intent) {
    	// While an upload is in progress, the intent is dropped, not queued.
    	if(!isRunning)	
    		new UploadAsyncTask().execute();  
    }
    
    public class UploadAsyncTask extends AsyncTask<String, Integer, String>{
    	private final String SUCCESS = "success";
    	private final String FAIL = "fail";
    	
    	@Override
    	protected void onPreExecute() {
    		super.onPreExecute();
    		isRunning = true;
    	}
			
    		@Override
    		protected String doInBackground(String... params) {
    			
    			File externalstoragedirectory = Environment.getExternalStorageDirectory();
    		    File direct = new File(externalstoragedirectory.getAbsolutePath() + "/gotg");  
    			
    		    // The folder is created if it is missing. If error.txt itself is absent, the
    		    // FileInputStream below throws and the task returns FAIL.
    		    if(!direct.exists())  
    		    	direct.mkdirs();
    		    
    		    String errFile = direct.getAbsolutePath()+"/error.txt"; 
    			
	    		try
				{
	    			FileInputStream fileInputStream = new FileInputStream(new File(errFile));
	    			
					String lineEnd = "\r\n";
					String twoHyphens = "--";
					// The boundary must match the one in the Content-Type header and in the
					// closing line written after the file.
					String boundary =  "*****";
					
					int bufferSize;
					// Caps each read chunk at 1 MiB.
					int maxBufferSize = 1024*1024;
					
					String url = "https://www.applogs.example/webservices/applog.php?name=file&description=sample";
					// The address passes through Utils.serviceUrl before the connection opens. An
					// invalid result throws MalformedURLException, which is caught below and ends
					// as FAIL.
					URL uploadUrl = new URL(Utils.serviceUrl(url));
					HttpURLConnection conn = (HttpURLConnection)uploadUrl.openConnection();
			
					conn.setDoInput(true);
					conn.setDoOutput(true);
					conn.setUseCaches(false);
			
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Connection", "Keep-Alive");
			
					conn.setRequestProperty("ENCTYPE", "multipart/form-data");
					conn.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);
					conn.setRequestProperty("uploaded_file", "file");
			
					DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
			
					outputStream.writeBytes(twoHyphens + boundary + lineEnd);
					String connectionid = Settings.Secure.getString(UploadService.this.getContentResolver(), Settings.Secure.ANDROID_ID); 
					SimpleDateFormat sdf = new SimpleDateFormat("dd_MM_HH_mm_ss");			
				    String currentDate = sdf.format(new Date()); 
				    // The uploaded name is the device ANDROID_ID followed by a dd_MM_HH_mm_ss
				    // stamp and .txt. No year is included, so names from one device differ only by
				    // that stamp.
				    String subFileName = connectionid + currentDate + ".txt";			    
					outputStream.writeBytes("Content-Disposition: form-data; name=file;filename=" + subFileName + lineEnd);
					outputStream.writeBytes(lineEnd);
			
					// The chunk size is the smaller of available() and 1 MiB. When available()
					// reports 0, the read asks for 0 bytes, returns 0 and the loop ends.
					bufferSize = Math.min(fileInputStream.available(), maxBufferSize);
					byte[] buffer = new byte[bufferSize];
			
					int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
			  
					while (bytesRead > 0){
						outputStream.write(buffer, 0, bytesRead);
													
						bufferSize = Math.min(fileInputStream.available(), maxBufferSize);
						bytesRead = fileInputStream.read(buffer, 0, bufferSize);
					}
			  
					outputStream.writeBytes(lineEnd);
					outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
			  
					// getResponseCode sends the request. For status 400 and above, getInputStream
					// throws IOException, and the catch leads to FAIL.
					int serverResponseCode = conn.getResponseCode();
			  
					InputStream is = conn.getInputStream();
					InputStreamReader isr = new InputStreamReader(is);
					StringBuilder sb=new StringBuilder();
			
					BufferedReader br = new BufferedReader(isr);
					String read = br.readLine();
			
			        while(read != null) {
			            sb.append(read);
			            read = br.readLine();
			        }
			
			        Log.w("AAA", sb.toString());
					
					// Only 200 counts as success; any other status that gets this far gives FAIL.
					if(serverResponseCode == HttpURLConnection.HTTP_OK){
						fileInputStream.close();
						outputStream.flush();
						outputStream.close();
						
						return SUCCESS;	
					}else{
				    	fileInputStream.close();
						outputStream.flush();
						outputStream.close();
						
						return FAIL;
						}
			
				}catch(MalformedURLException e){
					e.printStackTrace();
				}catch (Exception e){
					e.printStackTrace();
				}
				return FAIL;
       		}
    		
    		@Override
    		protected void onPostExecute(String result) {
    				super.onPostExecute(result);
    				isRunning = false;    				
                    // error.txt is deleted only on SUCCESS, so a failed upload leaves the file for
                    // the next attempt.
                    if(result.equals(SUCCESS)){
                    	File externalstoragedirectory = Environment.getExternalStorageDirectory();
            		    File direct = new File(externalstoragedirectory.getAbsolutePath() + "/gotg");  
            			
            		    if(!direct.exists())  
            		    	direct.mkdirs();
            		    
            		    String errFile = direct.getAbsolutePath()+"/error.txt";
            		    
                    	File errorfile=new File(errFile);    					    	
    				    
    				    if(errorfile.exists())
    				    	errorfile.delete();
                    }
    				    
                    // Runs for both results, ending the service after each upload attempt.
                    UploadService.this.stopSelf();
    		}
    	
    	
    }
}
