package api;

import com.calvatec.bean.HotResponseMessage;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The hot lists shown on the entertainment page.
 */
public interface HotService {
    @GET("browser/hot_list.json")
    Call<HotResponseMessage> getHotList();
}
