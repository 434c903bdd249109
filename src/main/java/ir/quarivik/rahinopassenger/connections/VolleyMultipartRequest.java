/*
 * Builds a multipart/form-data body by hand for a Volley request. getBody writes one part per
 * getParams entry, then one per getByteData entry, then the closing boundary. Every part is framed
 * by the boundary that getBodyContentType reports, so both must use the same value. The server's
 * reply is passed untouched to the listener through parseNetworkResponse and deliverResponse.
 * Subclasses supply the fields by overriding getParams and the files by overriding getByteData.
 */
package ir.quarivik.rahinopassenger.connections;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: the text fields of getParams() followed by the files of
 * getByteData(). The response is handed over raw.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    /**
     * Made once per request from the clock, and used both in the Content-Type header and between
     * parts. It must not appear inside any part's content, or the server would split the body
     * there.
     */
    private final String boundary = "volley" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    // Files to upload, keyed by form field name.
    protected Map<String, DataPart> getByteData() {
        // Returns null by default, and getBody then writes no file parts. Override it to attach
        // files.
        return null;
    }

    @Override
    public String getBodyContentType() {
        // The boundary is named here, so the server reads the body with the same delimiter that
        // getBody writes.
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Volley's default getParams returns null, which getBody checks for, so a request with no
        // text fields still produces a valid body.
        Map<String, String> params = getParams();
        // The values hold UTF-8 bytes as Latin-1 chars (WebService.convertToUTF8), so each char is written as one byte.
        if (params != null)
            for (Map.Entry<String, String> e : params.entrySet())
                writePart(out, e.getKey(), null, "text/plain; charset=UTF-8", e.getValue().getBytes(StandardCharsets.ISO_8859_1));
        // File parts always follow all text parts. Within each group, the order is that of the
        // map's entry iteration.
        Map<String, DataPart> files = getByteData();
        if (files != null)
            for (Map.Entry<String, DataPart> e : files.entrySet())
                writePart(out, e.getKey(), e.getValue().fileName, e.getValue().mimeType, e.getValue().content);
        // The closing delimiter has two trailing dashes and ends the multipart body. Without it
        // the server may treat the last part as cut off.
        write(out, ("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private void writePart(ByteArrayOutputStream out, String name, String fileName, String type, byte[] content) {
        // Builds one part's header. For name "photo", fileName "a.jpg" and type "image/jpeg" it
        // gives --<boundary>, then Content-Disposition: form-data; name="photo"; filename="a.jpg",
        // then Content-Type: image/jpeg, then a blank line. Text fields pass a null fileName, so
        // they get no filename attribute.
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"") + "\r\nContent-Type: " + type + "\r\n\r\n";
        write(out, head.getBytes(StandardCharsets.UTF_8));
        write(out, content);
        // CRLF after the content separates it from the next boundary line, which must start on a
        // fresh line.
        write(out, "\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Keeps the whole NetworkResponse, with status, headers and bytes, and derives a cache
        // entry from its headers. Decoding is left to the listener.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Volley calls this with the parsed response, and it hands it straight to the listener
        // given to the constructor.
        listener.onResponse(response);
    }

    /**
     * Holds one file's name, bytes and MIME type. getBody reads the private fields directly, which
     * Java allows from the enclosing class.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String mimeType;

        public DataPart(String fileName, byte[] content, String mimeType) {
            this.fileName = fileName;
            this.content = content;
            this.mimeType = mimeType;
        }
    }
}
