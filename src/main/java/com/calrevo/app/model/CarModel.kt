/*
 * Exposes the car server calls to the screens. Each public method launches a coroutine in
 * viewModelScope, waits for one CarRepositoryLib call and posts the result into that method's own
 * LiveData. Several methods first write a value from the caller into the result before posting it,
 * so the observer gets it back with the server data: dictList, series, moreScreen, both model
 * overloads and getCarOtherInfo. Only list keeps a handle on its coroutine. Every other method
 * lets overlapping calls run side by side, and their results are posted in whichever order they
 * finish.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.CarBrandListBean
import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.CarOtherInfoBean
import com.calrevo.app.http.bean.CarSeriesListBean
import com.calrevo.app.http.bean.ColorInfoBean
import com.calrevo.app.http.bean.ConvenientBean
import com.calrevo.app.http.bean.CustomSeriesBean
import com.calrevo.app.http.bean.MoreScreeningBean
import com.calrevo.app.http.bean.PriceBean
import com.calrevo.app.http.bean.ScreeningModelListBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.CarRepositoryLib
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Each endpoint has its own LiveData, created on the first call to its method and reused after
 * that. Because the same holder is reused, observers attached after the first call keep receiving
 * later results. A request that throws posts nothing, so observers see neither a value nor an
 * error; estimate and list post a failed response with the error's message instead.
 */
class CarModel(listener: BaseMvvmVVMInterface) : BaseMvvmViewModel(listener) {

    /**
     * One repository instance, shared by every request method of this model.
     */
    private val repository = CarRepositoryLib()
    /**
     * 品牌
     */
    private lateinit var mBrand: MutableLiveData<Response<CarBrandListBean>>

    /**
     * Holds the string list from complrtion(text). Each call's result replaces the one before it.
     */
    private lateinit var mComplrtion: MutableLiveData<ListResponse<String>>

    private lateinit var mCustomSeries: MutableLiveData<ListResponse<CustomSeriesBean>>

    private lateinit var mConvenient: MutableLiveData<Response<ConvenientBean>>

    /**
     * Filled only by model(seriesId, state). It is kept apart from mModel, so results for one
     * series never reach observers of the model list without a series, and the other way round.
     */
    private lateinit var model300: MutableLiveData<Response<ScreeningModelListBean>>
    private lateinit var mModel: MutableLiveData<Response<ScreeningModelListBean>>

    private lateinit var mMoreScreen: MutableLiveData<Response<MoreScreeningBean>>

    private lateinit var mPopularRecommended: MutableLiveData<ListResponse<Any>>

    /**
     * 价格
     */
    private lateinit var mPrice: MutableLiveData<ListResponse<PriceBean>>

    private lateinit var mSeries: MutableLiveData<Response<CarSeriesListBean>>

    /**
     * 猜你喜欢
     */
    private lateinit var mGuessLike: MutableLiveData<ListResponse<VehicleDetailsBean>>

    /**
     *列表
     */
    private lateinit var mList: MutableLiveData<Response<CarListBean>>

    /**
     * Coroutine of the most recent list call. It is null until list first runs and is replaced on
     * every call, so only the newest request can post.
     */
    private var mListJob: Job? = null

    /**
     * 本地热搜
     */
    private lateinit var mLocalHotList: MutableLiveData<ListResponse<VehicleDetailsBean>>

    /**
     *收藏
     */
    private lateinit var mCollect: MutableLiveData<Response<Any>>

    /**
     * 是否收藏
     */
    private lateinit var mIsCollect: MutableLiveData<Response<Any>>

    /**
     * 估价
     */
    private lateinit var mEstimate: MutableLiveData<Response<String>>

    /***
     * 归属地、颜色、类型
     */
    private lateinit var mDictList: MutableLiveData<ListResponse<ColorInfoBean>>


    /**
     * 取消收藏
     */
    private lateinit var mUnCollect: MutableLiveData<Response<Any>>

    /**
     * 其他车辆信息
     */
    private lateinit var mGetCarOtherInfo: MutableLiveData<Response<CarOtherInfoBean>>


    /**
     * Only car.ind, turned into a string, is sent to the repository. The whole car object is then
     * attached to the response's data before posting.
     */
    fun getCarOtherInfo(car: VehicleDetailsBean) {
        if (!this::mGetCarOtherInfo.isInitialized) {
            mGetCarOtherInfo = createLiveData("car_17")
        }
        viewModelScope.launch {
            try {
                // If the response has no data, the car is not attached, but the response is still
                // posted.
                repository.getCarOtherInfo(car.ind.toString()).apply {
                    data?.info = car
                }.let { mGetCarOtherInfo.postValue(it) }
            } catch (e: Exception) {

            }
        }
    }


    /**
     * Every argument goes to repository.estimate unchanged and in the same order. Only name and
     * phone must be non-null, and remark may be left out, which passes null.
     */
    fun estimate(
        carDashboard: String?,
        carDrivingLicense: String?,
        carFront: String?,
        carInterior: String?,
        dateOfRegistration: String?,
        mileage: Number?,
        model: String?,
        name: String,
        phone: String,
        type: Int?,
        remark: String? = null
    ) {
        if (!this::mEstimate.isInitialized) {
            mEstimate = createLiveData("car_15")
        }
        viewModelScope.launch {
            // If the exception has no message, e.message.toString() posts the text "null" as the
            // message.
            try {
                mEstimate.postValue(
                    repository.estimate(
                        carDashboard ,
                        carDrivingLicense ,
                        carFront ,
                        carInterior ,
                        dateOfRegistration ,
                        mileage ,
                        model ,
                        name ,
                        phone ,
                        type ,
                        remark
                    )
                )
            } catch (e: Exception) {
                // A failed request is posted too, so the screen shows its message.
                mEstimate.postValue(Response(0, "", e.message.toString(), false, ""))
            }
        }
    }

    /**
     * state is written into selectedState on the returned response object itself, not on its data,
     * before posting. The observer therefore gets back whatever flag the caller passed, false by
     * default.
     */
    fun dictList(ind: String, state: Boolean = false) {
        if (!this::mDictList.isInitialized) {
            mDictList = createLiveData("car_16")
        }
        viewModelScope.launch {
            try {
                repository.dictList(ind).apply {
                    selectedState = state
                }.let { mDictList.postValue(it) }
            } catch (e: Exception) {

            }
        }
    }


    /**
     * Posts the repository's reply as it is. Nothing here changes mIsCollect, so the collected
     * state shown by isCollect stays old until isCollect is called again.
     */
    fun unCollect(carId: Int) {
        if (!this::mUnCollect.isInitialized) {
            mUnCollect = createLiveData("car_14")
        }
        viewModelScope.launch {
            try {
                mUnCollect.postValue(repository.unCollect(carId))
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 是否收藏
     */
    fun isCollect(ind: Int) {
        // Asks the server for the collected state of ind and posts the reply unchanged. Calls for
        // different ids share one holder, so the last reply to arrive wins.
        if (!this::mIsCollect.isInitialized) {
            mIsCollect = createLiveData("car_13")
        }
        viewModelScope.launch {
            try {
                mIsCollect.postValue(repository.isCollect(ind))
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Posts the repository's reply unchanged. As with unCollect, it does not refresh mIsCollect.
     */
    fun collect(carId: Int) {
        if (!this::mCollect.isInitialized) {
            mCollect = createLiveData("car_12")
        }
        viewModelScope.launch {
            try {
                mCollect.postValue(repository.collect(carId))
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Takes no arguments, so each call fetches the same list again and posts it over the previous
     * one.
     */
    fun localHotList() {
        if (!this::mLocalHotList.isInitialized) {
            mLocalHotList = createLiveData("car_11")
        }
        viewModelScope.launch {
            try {
                mLocalHotList.postValue(repository.localHotList())
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Every filter is nullable and is passed through unchanged in the same order. For a field such
     * as carBrand, the single value, the array form (carBrands) and any Ge/Lt bounds are all
     * forwarded. This method does not reconcile them when more than one is set.
     */
    fun list(
        carBrand: Int?,
        carBrands: Array<Int?>?,
        carColor: Int?,
        carId: String?,
        carModel: Int?,
        carModels: Array<Int?>?,
        carName: String?,
        carSeries: Int?,
        carSeriess: Array<Int?>?,
        currentArea: Int?,
        currentAreas: Array<Int?>?,
        currentCity: Int?,
        currentCitys: Array<Int?>?,
        currentPriceGe: Number?,
        currentPriceLt: Number?,
        currentPrices: Array<Number?>?,
        currentProvincial: Int?,
        currentProvincials: Array<Int?>?,
        dateOfRegistrationGe: String?,
        dateOfRegistrationLt: String?,
        dateOfRegistrations: Array<String?>?,
        displacementGe: Number?,
        displacementLt: Number?,
        displacements: Array<Number?>?,
        driveType: Int?,
        emissionStandardType: Int?,
        fuelType: Int?,
        gearboxType: Int?,
        ind: String?,
        mileageGe: Number?,
        mileageLt: Number?,
        mileages: Array<Number?>?,
        page: Int?,
        saleType: Int?,
        seat: Int?,
        seatGe: Int?,
        sort: String?,
        quickCondition: String?
    ) {
        if (!this::mList.isInitialized) {
            mList = createLiveData("car_10")
        }
        // Each call starts its own coroutine and cancels the one started by the previous call, so
        // a slower earlier response is not posted after a newer one.
        mListJob?.cancel()
        mListJob = viewModelScope.launch {
            // On failure the error message is e.message.toString(), so an exception without a
            // message posts the text "null". A CancellationException is thrown both when a newer
            // call cancels this job and when viewModelScope itself is cancelled, and neither case
            // posts.
            try {
                mList.postValue(
                    repository.list(
                        carBrand,
                        carBrands,
                        carColor,
                        carId,
                        carModel,
                        carModels,
                        carName,
                        carSeries,
                        carSeriess,
                        currentArea,
                        currentAreas,
                        currentCity,
                        currentCitys,
                        currentPriceGe,
                        currentPriceLt,
                        currentPrices,
                        currentProvincial,
                        currentProvincials,
                        dateOfRegistrationGe,
                        dateOfRegistrationLt,
                        dateOfRegistrations,
                        displacementGe,
                        displacementLt,
                        displacements,
                        driveType,
                        emissionStandardType,
                        fuelType,
                        gearboxType,
                        ind,
                        mileageGe,
                        mileageLt,
                        mileages,
                        page,
                        saleType,
                        seat,
                        seatGe,
                        sort,
                        quickCondition
                    )
                )
            } catch (e: Exception) {
                // A failed request is posted too, so the screen ends its spinners and shows the
                // message; a request cancelled by a newer call posts nothing.
                if (e !is CancellationException) mList.postValue(Response(0, CarListBean(), e.message.toString(), false, ""))
            }
        }
    }

    /**
     * Takes no arguments. Overlapping calls are not cancelled, so each finished request posts its
     * own result.
     */
    fun guessLike() {
        if (!this::mGuessLike.isInitialized) {
            mGuessLike = createLiveData("car_9")
        }
        viewModelScope.launch {
            try {
                mGuessLike.postValue(repository.guessLike())
            } catch (e: Exception) {

            }
        }
    }

    /**
     * state is stored on the response's data, so it is lost when data is null. The response is
     * still posted either way.
     */
    fun series(brandId: Int, state: Boolean = false) {
        if (!this::mSeries.isInitialized) {
            mSeries = createLiveData("car_8")
        }
        viewModelScope.launch {
            try {
                repository.series(brandId).apply {
                    this@apply.data?.state = state
                }.let { mSeries.postValue(it) }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Fetches the price list and posts it unchanged. A request that throws leaves the last posted
     * list in place.
     */
    fun price() {
        if (!this::mPrice.isInitialized) {
            mPrice = createLiveData("car_7")
        }
        viewModelScope.launch {
            try {
                mPrice.postValue(repository.price())
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The result type is ListResponse<Any>, so observers must cast the items themselves.
     */
    fun popularRecommended() {
        if (!this::mPopularRecommended.isInitialized) {
            mPopularRecommended = createLiveData("car_6")
        }
        viewModelScope.launch {
            try {
                mPopularRecommended.postValue(repository.popularRecommended())
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Like model(), this sets selectedState on the response's data. It is skipped silently when
     * data is null.
     */
    fun moreScreen(state: Boolean = false) {
        if (!this::mMoreScreen.isInitialized) {
            mMoreScreen = createLiveData("car_5")
        }
        viewModelScope.launch {
            try {
                repository.moreScreen().apply {
                    this@apply.data?.selectedState = state
                }.let { mMoreScreen.postValue(it) }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Overload without a series: it posts to mModel and writes state into data.selectedState.
     */
    fun model(state: Boolean = false) {
        if (!this::mModel.isInitialized) {
            mModel = createLiveData("car_4")
        }
        viewModelScope.launch {
            try {
                repository.model().apply {
                    this@apply.data?.selectedState = state
                }.let { mModel.postValue(it) }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Overload for one series: it sends seriesId, posts to model300 and writes state into
     * data.state, not selectedState. Both overloads can be in flight at once without touching each
     * other's holder.
     */
    fun model(seriesId: String, state: Boolean = false) {
        if (!this::model300.isInitialized) {
            model300 = createLiveData("car_4l")
        }
        viewModelScope.launch {
            try {
                repository.model(seriesId).apply {
                    this@apply.data?.state = state
                }.let { model300.postValue(it) }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Takes no arguments and posts the repository's reply unchanged.
     */
    fun convenient() {
        if (!this::mConvenient.isInitialized) {
            mConvenient = createLiveData("car_3")
        }
        viewModelScope.launch {
            try {
                mConvenient.postValue(repository.convenient())
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Takes no arguments and posts the repository's reply unchanged. A thrown request leaves the
     * previous value in place.
     */
    fun customSeries() {
        if (!this::mCustomSeries.isInitialized) {
            mCustomSeries = createLiveData("car_31")
        }
        viewModelScope.launch {
            try {
                mCustomSeries.postValue(repository.customSeries())
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Earlier requests are not cancelled here. A result for an older text can arrive after a newer
     * one and overwrite it in mComplrtion.
     */
    fun complrtion(text: String) {
        if (!this::mComplrtion.isInitialized) {
            mComplrtion = createLiveData("car_2")
        }
        viewModelScope.launch {
            try {
                mComplrtion.postValue(repository.complrtion(text))
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Takes no arguments. Each call fetches the brand list again and posts it over the previous
     * value.
     */
    fun brand() {
        if (!this::mBrand.isInitialized) {
            mBrand = createLiveData("car_1")
        }
        viewModelScope.launch {
            try {
                mBrand.postValue(repository.brand())
            } catch (e: Exception) {

            }
        }
    }
}
