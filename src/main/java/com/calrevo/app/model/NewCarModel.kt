/*
 * View model that loads new-car listings, sends a favorite request for one car and pages through
 * the user's favorite cars, each through one repository call launched in viewModelScope. Each
 * public method creates its own MutableLiveData through createLiveData with a fixed key on its
 * first call. Later calls reuse that holder, and every response is posted to it. For the listing,
 * a city stored in UserProvider takes the place of the caller's currentCity.
 */
package com.calrevo.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybeto.app_base.model.BaseMvvmViewModel
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.http.repository.NewRepositoryLib
import com.calrevo.app.provider.UserProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class NewCarModel(listener: BaseMvvmVVMInterface): BaseMvvmViewModel(listener) {
    private val repository = NewRepositoryLib()
    /**
     * These holders stay null until their method first runs, so each !! below depends on the
     * method assigning its holder before it launches the coroutine.
     */
    private var list: MutableLiveData<Response<PagerListBean<VehicleDetailsBean>>>? = null
    private var collect: MutableLiveData<Response<Any>>? = null
    private var collectList: MutableLiveData<Response<PagerListBean<VehicleDetailsBean>>>? = null

    /**
     * 新车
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
        sort: String?
    ) {
        // The holder is created only on the first call; later pages and refreshes post into the
        // same holder, so each new value replaces the one before it.
        if (list == null) {
            list = createLiveData("new_car_3")
        }
        viewModelScope.launch {
            try {
                // When a city is stored, its city_id replaces the currentCity argument. For
                // example, a caller passing 5 while the stored city_id is 12 sends 12. When no
                // city is stored, the caller's currentCity is sent unchanged.
                val user_provider = UserProvider.instance.getCity()

                // Every argument is passed by position and many share the type Int?, so the order
                // must match repository.list exactly; a swapped pair still compiles.
                val response = repository.list(
                    carBrand,carBrands, carColor, carId, carModel, carModels, carName, carSeries, carSeriess, currentArea,
                    currentAreas, if (user_provider == null) currentCity else user_provider.city_id , currentCitys, currentPriceGe, currentPriceLt, currentPrices,
                    currentProvincial, currentProvincials, dateOfRegistrationGe, dateOfRegistrationLt, dateOfRegistrations,
                    displacementGe, displacementLt, displacements, driveType, emissionStandardType, fuelType, gearboxType, ind,
                    mileageGe, mileageLt, mileages, page, saleType, seat, seatGe, sort
                )
                // postValue hands the value to the main thread; if several values are posted
                // before it runs, only the last one reaches observers.
                list!!.postValue(response)
            } catch (e: Exception) {
                // A failed request is posted too, so the screen ends its spinners and shows the
                // message.
                if (e !is CancellationException) list!!.postValue(Response(0, PagerListBean(), e.message.toString(), false, ""))
            }
        }
    }

    /**
     * 收藏车源
     */
    fun collect(
        carId: Int
    ) {
        // This holder is created under the key "new_car_2" only on the first call and is then
        // reused for every later favorite request.
        if (collect == null) {
            collect = createLiveData("new_car_2")
        }
        viewModelScope.launch {
            try {

                val response = repository.collect(carId)
                // The response is posted whatever its success flag, leaving the screen to
                // interpret it.
                collect!!.postValue(response)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 我的收藏车源列表
     */
    fun collectList(
        pager: Int
    ) {
        if (collectList == null) {
            collectList = createLiveData("new_car_1")
        }
        viewModelScope.launch {
            try {

                // The pager value goes to the repository unchanged, and each page replaces the
                // previous value in the same holder.
                val response = repository.collectList(pager)
                collectList!!.postValue(response)
            } catch (e: Exception) {

            }
        }
    }

}
