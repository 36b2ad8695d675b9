package com.lf.tempcore.tempModule.tempRemotComm;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the replacement of the maker's base library: Fresco's network fetcher over the api's OkHttp client, so
 * that image downloads follow the showcase.server setting like every api request.
 */
public class TempImageFetcher extends BaseNetworkFetcher<FetchState> {
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);

    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
        return new FetchState(consumer, context);
    }

    @Override
    public void fetch(final FetchState fetchState, final Callback callback) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = TempRemoteApiFactory.getClient()
                            .newCall(new Request.Builder().url(fetchState.getUri().toString()).build()).execute();
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code() + " " + fetchState.getUri());
                    }
                    callback.onResponse(response.body().byteStream(), (int) response.body().contentLength());
                    response.body().close();
                } catch (Throwable e) {
                    callback.onFailure(e);
                }
            }
        });
    }
}
