// Starts both stand-ins (the camera and the cloud) on 127.0.0.1, at the ports of the address
// setting file given as the first argument (the same file the app reads), with the camera's media
// folder and the cloud's folder as the second and third: the README's stand-in command.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

public class StandIns {
    public final CameraStandIn camera;
    public final CloudStandIn cloud;
    private final Properties endpoints;

    public StandIns(Properties endpoints, File mediaDir, File cloudDir, String cameraVersion) throws IOException {
        this.endpoints = endpoints;
        camera = new CameraStandIn(mediaDir, cameraVersion);
        startCamera();
        cloud = new CloudStandIn(cloudDir, endpoints.getProperty("key"));
        cloud.start(URI.create(endpoints.getProperty("cloud")).getPort());
    }

    /** Turns the camera on (again, after camera.stop()). */
    public void startCamera() throws IOException {
        camera.start(port(endpoints, "status_port"), port(endpoints, "video_port"),
                port(endpoints, "camera_http_port"), port(endpoints, "camera_probe_port"),
                Integer.parseInt(endpoints.getProperty("handle").split(":")[1]));
    }

    public void stop() {
        camera.stop();
        cloud.stop();
    }

    public static Properties endpoints(File file) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        }
        return p;
    }

    private static int port(Properties p, String key) {
        return Integer.parseInt(p.getProperty(key));
    }

    public static void main(String[] args) throws Exception {
        new StandIns(endpoints(new File(args[0])), new File(args[1]), new File(args[2]), args.length > 3 ? args[3] : "1.0.0");
        System.out.println("camera and cloud stand-ins running; Ctrl-C stops them");
        Thread.currentThread().join();
    }
}
