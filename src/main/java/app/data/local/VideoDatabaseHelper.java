/*
 * Keeps two SQLite tables, one for liked videos and one for downloaded videos, with identical text
 * columns keyed by an integer id. The readers load a whole table into model objects, the
 * is-methods test whether a videoid has any row, and both inserts share one helper. Each public
 * method opens the writable database itself; the readers, the lookups and removeLikedVideo close
 * it before returning.
 */
package app.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import app.model.DownloadedVideo;
import app.model.LikedVideo;

 public class VideoDatabaseHelper extends SQLiteOpenHelper {
   /**
    * Returns every liked row as a LikedVideo, in the order SQLite yields them; an empty table
    * gives an empty list.
    */
   public ArrayList<LikedVideo> getLikedVideos(){
      ArrayList<LikedVideo> list=new ArrayList<>();
     SQLiteDatabase sqLiteDatabase=getWritableDatabase();

     Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM tbl_liked_video",null);

     LikedVideo aboutImage=null;
     if (cursor.getCount() > 0) {
       // The loop runs getCount times, and each moveToNext advances one row from before-first, so
       // every row is visited once.
       for (int i = 0; i < cursor.getCount(); i++) {
         cursor.moveToNext();
         aboutImage=new LikedVideo();
         cursor.getString(cursor.getColumnIndex("id"));
         String videoid=cursor.getString(cursor.getColumnIndex("videoid"));
         String videotitle=cursor.getString(cursor.getColumnIndex("videotitle"));
         String videopath=cursor.getString(cursor.getColumnIndex("videopath"));
         // All columns are TEXT, so getString returns them unchanged; a NULL cell comes back as
         // null.
         String imagepath=cursor.getString(cursor.getColumnIndex("imagepath"));
         String download=cursor.getString(cursor.getColumnIndex("download"));
         String liked=cursor.getString(cursor.getColumnIndex("liked"));
         String views=cursor.getString(cursor.getColumnIndex("views"));

         aboutImage.download=download;
         aboutImage.liked=liked;
         aboutImage.videoId=videoid;
         aboutImage.videoTitle=videotitle;
         aboutImage.videoPath=videopath;
         aboutImage.imagePath=imagepath;
         aboutImage.views=views;

         list.add(aboutImage);
    }

    }
     cursor.close();
     sqLiteDatabase.close();

    return  list;
 }
   /**
    * Runs the same scan as getLikedVideos over tbl_download_video, filling DownloadedVideo
    * objects.
    */
   public ArrayList<DownloadedVideo> getDownloadedVideos(){
      ArrayList<DownloadedVideo> list=new ArrayList<>();
     SQLiteDatabase sqLiteDatabase=getWritableDatabase();

     Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM tbl_download_video",null);

     DownloadedVideo aboutImage=null;
     if (cursor.getCount() > 0) {
       for (int i = 0; i < cursor.getCount(); i++) {
         cursor.moveToNext();
         aboutImage=new DownloadedVideo();
         cursor.getString(cursor.getColumnIndex("id"));
         String videoid=cursor.getString(cursor.getColumnIndex("videoid"));
         String videotitle=cursor.getString(cursor.getColumnIndex("videotitle"));
         String videopath=cursor.getString(cursor.getColumnIndex("videopath"));
         String imagepath=cursor.getString(cursor.getColumnIndex("imagepath"));
         String download=cursor.getString(cursor.getColumnIndex("download"));
         String liked=cursor.getString(cursor.getColumnIndex("liked"));
         String views=cursor.getString(cursor.getColumnIndex("views"));

         aboutImage.download=download;
         aboutImage.liked=liked;
         aboutImage.videoId=videoid;
         aboutImage.videoTitle=videotitle;
         aboutImage.videoPath=videopath;
         aboutImage.imagePath=imagepath;
         aboutImage.views=views;
         list.add(aboutImage);

       }

     }
     cursor.close();
     sqLiteDatabase.close();

     return  list;
  }


   public VideoDatabaseHelper(Context context) {
    // Sets the database name and schema version 1; raising the version makes SQLiteOpenHelper call
    // onUpgrade.
    super(context, "Sad Video Status for WhatsApp", null, 1);
  }

   /**
    * Deletes at most one liked row for the given videoid: it looks up the first match's id, then
    * deletes that id.
    */
   public void removeLikedVideo( String str) { 
    SQLiteDatabase sqLiteDatabase2=getWritableDatabase();
    String str3="0";
    Cursor cursor=sqLiteDatabase2.rawQuery("SELECT * FROM tbl_liked_video WHERE videoid = ?",new String[]{String.valueOf(str)});
    cursor.moveToNext();
    // moveToFirst repositions the cursor regardless of the earlier moveToNext. With no match, str3
    // stays "0", so the delete targets id '0'.
    if (cursor.moveToFirst()) {
      str3=cursor.getString(cursor.getColumnIndex("id"));
    } 
    cursor.close();
    sqLiteDatabase2.execSQL("DELETE FROM tbl_liked_video WHERE id='"+str3+"'");
    sqLiteDatabase2.close();
   
  }

   /**
    * Returns true when one or more liked rows carry this videoid; duplicate rows still give true.
    */
   public boolean isVideoLiked(String str) { 
    SQLiteDatabase sqLiteDatabase=getWritableDatabase();
    Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM tbl_liked_video  WHERE videoid = ? ",new String[]{String.valueOf(str)});
     StringBuilder stringBuilder=new StringBuilder();
    stringBuilder.append("");
    stringBuilder.append(cursor.getCount());
    // Logs the match count at verbose level under the tag "getcountt".
    Log.v("getcountt",stringBuilder.toString());
    int count=cursor.getCount();
    cursor.close();
    sqLiteDatabase.close();
    return count > 0;
  }

   @Override
   public void onCreate(SQLiteDatabase db) {
    // Both tables share one column set. Only id is typed INTEGER PRIMARY KEY, so SQLite numbers
    // it, and videoid has no uniqueness rule.
    db.execSQL("CREATE TABLE tbl_download_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
    db.execSQL("CREATE TABLE tbl_liked_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
  }

   @Override
   public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
    // Reruns the CREATE statements, whatever the old and new version numbers are.
    onCreate(sqLiteDatabase);
  }

   /**
    * Runs the same test as isVideoLiked against tbl_download_video, without logging.
    */
   public boolean isVideoDownloaded( String str) {
    SQLiteDatabase sqLiteDatabase=getWritableDatabase();
    Cursor rawQuery=sqLiteDatabase.rawQuery("SELECT * FROM tbl_download_video  WHERE videoid = ? ", new String[]{String.valueOf(str)});
    int count=rawQuery.getCount();
    rawQuery.close();
    sqLiteDatabase.close();
    return count > 0;
  }

   /**
    * Each call adds a new row, so liking one video twice leaves two rows.
    */
   public void insertLikedVideo( String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
    insertVideo("tbl_liked_video", videoId, videoPath, imagePath, views, download, liked, videoTitle);
   }

   /**
    * Same columns as insertLikedVideo, in tbl_download_video; videoPath is the saved file's path.
    */
   public void insertDownloadedVideo(String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
    insertVideo("tbl_download_video", videoId, videoPath, imagePath, views, download, liked, videoTitle);
   }

   /**
    * id is left out so SQLite assigns it, and each value goes to the column of the same name.
    */
   private void insertVideo(String table, String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
    SQLiteDatabase sqLiteDatabase2=getWritableDatabase();

    ContentValues contentValues=new ContentValues();
    contentValues.put("videoid",videoId);
    contentValues.put("videopath",videoPath);
    contentValues.put("imagepath",imagePath);
    contentValues.put("views",views);
    contentValues.put("download",download);
    contentValues.put("liked",liked);
    contentValues.put("videotitle",videoTitle);
    sqLiteDatabase2.insert(table,null,contentValues);
  }

}
