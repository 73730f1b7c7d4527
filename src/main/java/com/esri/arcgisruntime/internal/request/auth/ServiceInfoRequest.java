package com.esri.arcgisruntime.internal.request.auth;

import com.esri.arcgisruntime.internal.request.ServiceInfo;
import com.esri.arcgisruntime.internal.request.http.HttpRequest;
import com.esri.arcgisruntime.internal.util.JsonHelper;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

/**
 * Service info request.
 */
public final class ServiceInfoRequest extends BaseRequest {
    /**
     * Shared by every request in the process and keyed by server context, so service info is
     * fetched at most once per server until the cache changes.
     */
    private static final ServerContextCache<ServiceInfo> sRestInfoCache = new ServerContextCache<>(4, 0.75F, 4);

    /**
     * Constructor.
     *
     * @param resource   Remote resource.
     * @param serviceUrl Service URL to request info from.
     */
    public ServiceInfoRequest(RemoteResource resource, String serviceUrl) {
        super(resource, serviceUrl);
    }

    /**
     * Gets service info from cache or fetches it from the service.
     *
     * @return Service info.
     * @throws IOException Thrown if unable to read result.
     */
    public ServiceInfo getServiceInfo() throws IOException {
        ServerContextCache<ServiceInfo> restInfoCache = sRestInfoCache;
        ServiceInfo info = restInfoCache.get(serverContext);
        if (info == null) {
            // Double-checked lookup: the second get inside the lock stops threads that waited from
            // fetching the same info again.
            synchronized (restInfoCache) {
                info = restInfoCache.get(serverContext);
                if (info == null) {
                    String json = fetchJson();
                    // If fromJson returns null, put throws NullPointerException because the cache
                    // does not allow null values.
                    info = JsonHelper.fromJson(json, ServiceInfo.class);
                    restInfoCache.put(serverContext, info);
                }
            }
        }
        return info;
    }

    /**
     * Executes the request and returns the result.
     *
     * @return The result.
     * @throws IOException If HTTP error occurs.
     */
    @Override
    public Object execute() throws IOException {
        return getServiceInfo();
    }

    @Override
    protected HttpRequest createRequest() throws IOException {
        return createHttpRequest(getBaseParams(), false);
    }

    @Override
    protected String getServiceUrl() {
        return serviceUrl;
    }
}
