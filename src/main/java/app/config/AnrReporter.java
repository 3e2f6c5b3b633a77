/*
 * Scans the system ANR trace file for the main thread's stack. When one of its lines matches a
 * registered report's key, it sends the surrounding lines as an ANR report. collectAnrTrace keeps
 * its progress in static fields (ring buffer, write index, match flag, match counter, matched
 * report), and these stay set after it returns. sendReport turns one event into quoted key/value
 * pairs and hands them to ReportSender.write under a category chosen by type. uploadWithGKey and
 * uploadWithHKey create weakly held cache entries on first use and pass them to scheduleUpload,
 * which builds and uploads a request on TaskExecutor.
 */
package app.config;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

public final class AnrReporter {
   public static boolean enabled = true;
   /**
    * The registered ReportInfo whose match key first matched a trace line; collectAnrTrace passes
    * it to sendReport as the report's source.
    */
   public static ReportInfo currentReport;
   /**
    * Weakly held cache for category "b" uploads; uploadWithGKey creates a new one once this
    * reference is cleared.
    */
   public static WeakReference<CacheEntry> gCache;
   /**
    * Set once any main-thread line matches a key; after that, each further line only advances
    * matchCount instead of being matched again.
    */
   public static boolean anrTraceFound;
   /**
    * Weakly held cache for category "d" uploads, managed by uploadWithHKey in the same way as
    * gCache.
    */
   public static WeakReference<CacheEntry> hCache;
   /**
    * Next slot to write in traceLines, kept in 0..9 by wrapping before each write; after the scan
    * it also points at the oldest buffered line.
    */
   public static int traceIndex;
   /**
    * Ring buffer of the last ten main-thread lines read, so a matched line keeps some of the lines
    * before it.
    */
   public static String[] traceLines = new String[10];
   /**
    * Counts lines read after the match; the scan stops when it reaches 5.
    */
   public static int matchCount;

   /**
    * Does nothing when PrefsUtils.infos is null or empty. Otherwise it reads at most the last
    * 1024000 bytes of the trace file and fills the ring buffer from the main thread block. On a
    * match it sends the buffer, oldest line first, as a type 2 "ANR" report.
    */
   public static void collectAnrTrace(Context context) {
      Vector<ReportInfo> registered = PrefsUtils.infos;

      List<ReportInfo> infos;
      try {
         // The list is read while holding the main Looper's monitor; if that throws, it is read
         // again without the lock.
         synchronized(Looper.getMainLooper()) {
            infos = PrefsUtils.infos;
         }
      } catch (Throwable e) {
         e.printStackTrace();
         infos = PrefsUtils.infos;
      }

      if(infos != null && infos.size() != 0) {
         String trace = null;
         boolean traceFileMissing = false;
         InputStream stream = null;
         LineReader reader = null;

         try {
            File file = new File("/data/anr/traces.txt");
            if(!file.exists()) {
               traceFileMissing = true;
            } else {
               stream = new FileInputStream(file);
               int available = stream.available();
               // only the last 1024000 bytes of the trace file are read
               if(available > 1024000) {
                  // Example: with 1,500,000 bytes available, 476,000 are skipped, so reading
                  // starts 1024000 bytes before the end.
                  stream.skip(available - 1024000);
               }

               reader = new LineReader(stream, ReportConfig.charset);

               try {
                  boolean inMainThread = false;

                  while(true) {
                     String line = reader.readLine().trim();
                     // Any trimmed line containing pid starts a process block. The inner loop then
                     // reads untrimmed lines until the "main" thread header, which becomes the
                     // current line.
                     if(line.contains("pid")) {
                        // skip ahead to the main thread's stack of this process
                        while(!line.startsWith("\"main\"")) {
                           line = reader.readLine();
                        }

                        inMainThread = true;
                     }

                     // A blank line after the main thread header ends that thread's stack and the
                     // whole scan.
                     if(line.equals("") && inMainThread) {
                        break;
                     }

                     if(inMainThread) {
                        try {
                           // The index wraps before the write, so the eleventh main-thread line
                           // overwrites slot 0.
                           if(traceIndex > 9) {
                              traceIndex = 0;
                           }

                           traceLines[traceIndex] = line;
                           ++traceIndex;
                        } catch (Throwable e) {
                           ErrorReporter.report(e, "alg", "aDa");
                        }

                        // Starting from zero, the matching line and the six lines after it are
                        // buffered. Lines one to five raise matchCount to 5, and the sixth is
                        // stored, sees 5 and stops the scan.
                        if(matchCount == 5) {
                           break;
                        }

                        if(!anrTraceFound) {
                           // Each registered info's match key is tested against the line in list
                           // order, and the first hit becomes currentReport.
                           for(ReportInfo info : infos) {
                              anrTraceFound = PrefsUtils.matches(info.getMatchKey(), line);
                              if(anrTraceFound) {
                                 currentReport = info;
                                 break;
                              }
                           }
                        } else {
                           ++matchCount;
                        }
                     }
                  }
               } catch (EOFException e) {
                  // end of the trace file
               }
            }
         } catch (FileNotFoundException e) {
            // the trace file cannot be opened
         } catch (Throwable e) {
            // Any other read failure is reported, and whatever was already buffered is kept.
            ErrorReporter.report(e, "alg", "getA");
         } finally {
            // The reader is closed before the underlying stream, each in its own try, so a failure
            // in one still lets the other close.
            if(reader != null) {
               try {
                  reader.close();
               } catch (Throwable e) {
                  ErrorReporter.report(e, "alg", "getA");
               }
            }

            if(stream != null) {
               try {
                  stream.close();
               } catch (Throwable e) {
                  ErrorReporter.report(e, "alg", "getA");
               }
            }
         }

         // The buffer is joined only if the file existed and some line matched.
         if(!traceFileMissing && anrTraceFound) {
            StringBuilder builder = new StringBuilder();

            try {
               // the lines form a ring buffer; the oldest entry starts at traceIndex
               int index = traceIndex;

               // Example: with traceIndex 3 after thirteen lines, this appends slots 3 to 9 and
               // the loop below appends slots 0 to 2, giving oldest to newest.
               while(index < 10 && index <= 9) {
                  builder.append(traceLines[index]);
                  ++index;
               }

               for(int position = 0; position < traceIndex; ++position) {
                  builder.append(traceLines[position]);
               }
            } catch (Throwable e) {
               ErrorReporter.report(e, "alg", "gLI");
            }

            trace = builder.toString();
         }

         // Only non-empty text tied to a matched report is sent; type 2 becomes category "d" in
         // sendReport.
         if(trace != null && !"".equals(trace)) {
            ReportInfo report = currentReport;
            if(report != null) {
               sendReport(context, report, 2, "ANR", trace);
            }
         }
      }
   }

   /**
    * Builds quoted key/value pairs (device and network fields, then timestamp, type, class name
    * and detail) and stores them with the hex of the detail's bytes. The category comes from type:
    * 1 is "b", 2 is "d", 0 is "c", and any other value returns without storing.
    */
   public static void sendReport(Context context, ReportInfo info, int type, String className, String detail) {
      String timestamp = CodecUtil.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
      StringBuilder builder = new StringBuilder();

      try {
         // The sim and mnc fields are always written as empty strings.
         String empty = "";
         builder.append("\"").append("sim").append("\":\"");
         builder.append(empty).append("\",\"").append("sdkversion").append("\":\"");
         builder.append(info.getSdkVersion()).append("\",\"").append("product").append("\":\"");
         builder.append(info.getProduct()).append("\",\"").append("ed").append("\":\"");
         builder.append(info.getEd()).append("\",\"").append("nt").append("\":\"");

         // A lookup that throws falls back to -1 for nt and ant and to an empty string for np, so
         // one failing lookup does not drop the record.
         int ant = -1;
         int nt;
         try {
            nt = NetworkUtils.getNt(context);
         } catch (Throwable e) {
            e.printStackTrace();
            nt = -1;
         }

         builder.append(nt).append("\",\"").append("np").append("\":\"");
         String np;
         try {
            np = NetworkUtils.getNp(context);
         } catch (Throwable e) {
            e.printStackTrace();
            np = "";
         }

         builder.append(np).append("\",\"").append("mnc").append("\":\"");
         builder.append(empty).append("\",\"").append("ant").append("\":\"");

         try {
            ant = NetworkUtils.getAnt(context);
         } catch (Throwable e) {
            e.printStackTrace();
         }

         builder.append(ant).append("\"");
      } catch (Throwable e) {
         e.printStackTrace();
      }

      // If building the header throws part way, the header keeps the fields appended up to that
      // point.
      String header = builder.toString();

      try {
         DeviceInfo.refresh(context);
      } catch (Throwable e) {
         e.printStackTrace();
      }

      String report = new StringBuilder().append(header).append(",\"").append("timestamp").append("\":\"")
              .append(timestamp).append("\",\"").append("et").append("\":\"")
              .append(type).append("\",\"").append("classname").append("\":\"").append(className).append("\",")
              .append("\"detail").append("\":\"").append(detail).append("\"").toString();
      if(report != null && !"".equals(report)) {
         byte[] detailBytes;
         try {
            // A detail that cannot be converted is hex-encoded as an empty byte array; a failed
            // hex conversion leaves detailHex null.
            detailBytes = StringBytes.getBytes(detail);
         } catch (Throwable e) {
            e.printStackTrace();
            detailBytes = new byte[0];
         }

         String[] entries = CodecUtil.entries;
         String detailHex = null;

         try {
            detailHex = CodecUtil.bytesToHex(detailBytes);
         } catch (Throwable e) {
            UtilErrorLogger.log(e, "ut", "csb2h");
         }

         String category;
         if(type == 1) {
            Vector<ReportInfo> infos = PrefsUtils.infos;
            category = "b";
         } else if(type == 2) {
            Vector<ReportInfo> infos = PrefsUtils.infos;
            category = "d";
         } else {
            if(type != 0) {
               return;
            }

            Vector<ReportInfo> infos = PrefsUtils.infos;
            category = "c";
         }

         ReportRequest request = ReportRequestBuilder.create();
         // The request gets the chosen category, 4096000 and the flag "1". A default nested
         // element is attached only when configure left none.
         ReportRequestBuilder.configure(context, request, category, 4096000, "1");
         if(request.element == null) {
            DataElement innerElement = new DataElement(new DataNode(0), 1);
            DataElement element = new DataElement(new DataNode(innerElement), 0);
            request.element = element;
         }

         try {
            // Newlines in the record become <br/> before it is turned into bytes; any failure
            // while storing drops the record.
            ReportSender.write(detailHex, CodecUtil.toBytes(report.replaceAll("\n", "<br/>")), request);
         } catch (Throwable e) {
            // a report that cannot be stored is dropped
         }
      }
   }

   /**
    * Queues a task on TaskExecutor that builds an upload request for the given category and cache
    * and passes it to ReportSender.upload.
    */
   public static void scheduleUpload(final Context context, final CacheEntry cache, final String category) {
      TaskExecutor executor = TaskExecutor.instance;
      Task task = new Task() {
         @Override
         public final void run() {
            try {
               // Locking on the class lets only one such task build and upload a request at a
               // time.
               synchronized(AnrReporter.class) {
                  int maxSize = 4096000;
                  ReportRequest request = ReportRequestBuilder.create();
                  Context requestContext = context;
                  String requestCategory = category;
                  String flag = "1";
                  ReportRequestBuilder.configure(requestContext, request, requestCategory, maxSize, flag);
                  request.cache = cache;
                  // The payload wrapper is created only when configure did not set one. It fills
                  // the encoded template with the app key, an empty value, the device and app
                  // tokens, the device model, the app label, the app descriptor and the OS
                  // release.
                  if(request.wrapper == null) {
                     Context appContext = context;
                     RequestEncoder encoder = new RequestEncoder();
                     DataElement element = new DataElement(new DataNode(0), 1);
                     DataNode node = new DataNode(element);
                     String template = "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi";
                     Object[] templateArgs = new Object[]{DeviceInfo.getKey(appContext), "", NetworkUtils.getDeviceToken(context), DeviceInfo.getAppToken(context), Build.MODEL, DeviceInfo.getAppLabel(context), DeviceInfo.getAppDescriptor(context), Build.VERSION.RELEASE};
                     TransformedPayload payload = new TransformedPayload(encoder, node, template, templateArgs);
                     RequestWrapper wrapper = new RequestWrapper(payload);
                     request.wrapper = wrapper;
                  }

                  // 3600000 ms is one hour.
                  int interval = 3600000;
                  request.interval = interval;
                  ReportSender.upload(request);
               }
            } catch (Throwable e) {
               // Any failure is reported and the task ends; nothing is retried here.
               ErrorReporter.report(e, "lg", "pul");
            }

         }
      };
      executor.execute(task);
   }

   /**
    * Reuses the "gKey" cache entry while it is still reachable, otherwise creates one with 3600000
    * and a CacheLoader, then schedules a category "b" upload with it.
    */
   public static void uploadWithGKey(Context context) {
      Reference<CacheEntry> reference = gCache;
      if(reference == null || reference.get() == null) {
         DynamicCacheEntry entry = new DynamicCacheEntry(context, 3600000, "gKey", new CacheLoader(context));
         gCache = new WeakReference<>(entry);
      }

      CacheEntry cache = gCache.get();
      Vector<ReportInfo> infos = PrefsUtils.infos;
      scheduleUpload(context, cache, "b");
   }

   /**
    * Works like uploadWithGKey but uses the "hKey" entry and category "d", the same category
    * sendReport uses for ANR reports.
    */
   public static void uploadWithHKey(Context context) {
      Reference<CacheEntry> reference = hCache;
      if(reference == null || reference.get() == null) {
         DynamicCacheEntry entry = new DynamicCacheEntry(context, 3600000, "hKey", new CacheLoader(context));
         hCache = new WeakReference<>(entry);
      }

      CacheEntry cache = hCache.get();
      Vector<ReportInfo> infos = PrefsUtils.infos;
      scheduleUpload(context, cache, "d");
   }
}
