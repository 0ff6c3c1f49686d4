/*
 * Runs one action chosen by an integer code: run casts the held object to the type that code's
 * branch expects and calls into it. The branches cover showing the soft keyboard, invalidating a
 * drawable, dispatching lifecycle pause and stop events, a counted release under a lock,
 * crash-guarded event flushing and session stopping, and building emoji metadata from a fetched
 * font. Codes with no branch of their own reach else, which throws the held object as a Violation.
 * The secondary constructors set the code to 2 and 29.
 */
package app.dispatch

import adapters.FeedAdapter
import adapters.ProgressHost
import events.EventFlusher
import sessions.SessionTracker
import binding.BaseInputActivity
import callbacks.ActionCallback
import crash.CrashReporter
import metadata.MetadataReader
import fonts.TypefaceFactory
import fonts.TypefaceFileUtil
import fontprovider.FontInfo

import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.e1_2
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.v_2
import androidx.camera.core.m0_2
import androidx.emoji2.text.g_2
import androidx.emoji2.text.h_2
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i0_2
import androidx.media3.exoplayer.source.m_2

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.c0_2
import com.facebook.appevents.FlushReason
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.paypal.checkout.paymentbutton.PaymentButton
import com.paypal.pyplcheckout.data.api.calls.CompleteStrongCustomerAuthenticationCallback
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView

import java.nio.MappedByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.g1_2

/**
 * The task must be an instance of the type that taskType's branch casts to; any other pairing
 * fails in run with ClassCastException.
 */
class TaskRunnable (val task:Any,val taskType: Int): Runnable {
    override fun run() {
        when(taskType){
        0-> (task as g1_2).d(null)
        1-> (task as FeedAdapter).refresh()

        2->(task as ProgressHost.Task).onProgress()
        3-> (task as Toolbar).n()
        4->   (task as e1_2).c(false)
        5-> (task as m0_2).n()
        6-> (task as SurfaceRequest).d.cancel(true)
        7-> (task as v_2.c_2).a()
        8-> androidx.compose.material.ripple.h_2.a(task as androidx.compose.material.ripple.h_2)
        9-> {
            val view=task as View
            // The InputMethodManager comes from the view's own context, and the flag value 0 asks
            // for no extra show behaviour.
            val imm=view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.showSoftInput(view,0)
        }
        10->
            (task as Ref.ObjectRef<ActionCallback?>).element?.invoke()
        11->{
            val owner=task as i0_2
            val delayedPause = owner.b
            val registry = owner.f
            // ON_PAUSE is dispatched only when the count read into delayedPause is zero, and c is
            // set first so the stop check below can pass in the same call.
            if (delayedPause == 0) {
                owner.c = true
                registry.f(Lifecycle.Event.ON_PAUSE)
            }

            val delayedStop = owner.a
            // ON_STOP needs both a zero stop count and c already true. With b=0 and a=0 both
            // events fire and c and d end true; with b=1, a=0 and c false, nothing is dispatched.
            if (delayedStop == 0 && owner.c) {
                registry.f(Lifecycle.Event.ON_STOP)
                owner.d = true
            }
        }
        // A new executor is built on every run; with core size 0 and keep-alive 0 its single
        // worker exits as soon as the queue is empty.
        12->
            ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute(
                androidx.profileinstaller.f_2(
                    task as Context, 0
                )
            )
        13->{
            val holder=task as androidx.media3.exoplayer.mediacodec.b_2
            // Every check and change of l happens under holder.a's lock. When m is true the method
            // returns without decrementing.
            synchronized(holder.a){
                if(holder.m){
                    return
                }
                holder.l--
                if(holder.l<= 0L){
                    if(holder.l<0L){
                        holder.b(IllegalStateException())
                    }
                    else{
                        holder.a()
                    }
                }
            }
        }
        14->{
            val reason=task as FlushReason
            // Flushing is skipped while CrashReporter reports EventFlusher as crashing, and any
            // Throwable from flush is passed to CrashReporter instead of escaping run.
            if(!CrashReporter.isObjectCrashing(EventFlusher::class.java)){
                try{
                    EventFlusher.flush(reason)
                }catch ( t:Throwable){
                    CrashReporter.handleThrowable(
                        EventFlusher::class.java,t
                    )
                }
            }
        }
        15->{
            val drawable=task as LottieDrawable
            // When no callback is attached this does nothing.
            drawable.callback?.invalidateDrawable(drawable)
        }
        16->
            (task as c0_2).d()
        17->{
            val fragment=task as com.facebook.login.g_2
            fragment.d0()
        }
        18->{
            val view=task as com.google.android.material.textfield.j_2
            val popup=view.h.isPopupShowing()
            view.t(popup)
            view.m=popup
        }
        19->TextInputLayout.a(task as TextInputLayout)
        20-> FirebaseInstallations.d(task as FirebaseInstallations)
        21 ->PaymentButton.d(task as PaymentButton)
        22-> CompleteStrongCustomerAuthenticationCallback.b(task as
                CompleteStrongCustomerAuthenticationCallback)
        23->PayPalSnappingRecyclerView.o(task as PayPalSnappingRecyclerView)
        24->PayPalTopBannerView.b(task as PayPalTopBannerView)
        25->buildEmojiMetadata()
        26->{
            val event=task as SessionTracker
            if(!CrashReporter.isObjectCrashing(SessionTracker::class.java)){
                try{
                    event.stopTracking()
                }catch( t:Throwable){
                    CrashReporter.handleThrowable(SessionTracker::class.java,t)
                }
            }
        }
        27->{
            val tracker=task as BaseInputActivity
            tracker.r().dismiss()
        }
        28->{
            val event=task as m_2
            event.y()
        }


        else->{
            // Code 29 from the second constructor and every other unmatched code land here. The
            // task must be a Violation, or the cast fails before the throw.
            throw task as Violation
        }
        }
    }

    /**
     * The result goes either to h.b as a new h_2 or to h.a as the Throwable, and task.b() runs
     * after either outcome.
     */
    private fun buildEmojiMetadata(){
        val task=task as g_2.b_2
        synchronized(task.d){
            // A null h ends the call before any font is fetched.
            if(task.h==null)
                return
        }
        try{
            val request:FontInfo=task.d()
            val probablyCause=request.resultCode
            if(probablyCause==2){
                synchronized(task.d){}
            }
            // A non-zero code such as 1 or 2 becomes a RuntimeException, which the outer catch
            // routes to h.a.
            if(probablyCause!=0){
                throw RuntimeException("fetchFonts result is not"+ " OK. ("+probablyCause+")")
            }
            val metadataRepo:h_2
            try{
                // Each beginSection is matched by exactly one endSection on both paths. The inner
                // catch closes the inner section and rethrows, and the outer catch then closes
                // this one.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context=task.a
                val fonts=arrayOf(request)
                val typeface:Typeface?=TypefaceFactory.impl.createFromFontInfo(context,fonts,0)
                val buffer:MappedByteBuffer?=TypefaceFileUtil.mapFile(task.a,request.uri)
                // A null typeface or a null mapped buffer is reported as the same failure.
                if(buffer==null||typeface==null){
                    throw RuntimeException("Unable to open file.")
                }
                try{
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    metadataRepo=h_2(typeface,MetadataReader.read(buffer))
                }catch(t:Throwable){
                    Trace.endSection()
                    throw t
                }
                Trace.endSection()
            }catch(t:Throwable){
                Trace.endSection()
                throw t
            }
            Trace.endSection()
            // The safe call leaves the repo undelivered if h is null at this point.
            synchronized(task.d){
                task.h?.b(metadataRepo)
            }
            task.b()
        }catch(t:Throwable){
            synchronized(task.d){
                task.h?.a(t)
            }
            task.b()
        }
    }
    /**
     * Binds a ProgressHost.Task to code 2, so run calls its onProgress.
     */
    constructor(initTask:ProgressHost.Task ,progress:Long,total:Long):this(initTask,2)
    constructor(tag:String,crashLogger:Violation):this(crashLogger, 29)
}
