/*
 * Abstract type with no members that joins the application, receiver, messaging-service and
 * upload-worker entry points with two n0 interfaces. It includes ApplicationInjector, the type
 * that ComponentApplication.onCreate casts to.
 */
package app.base;

import app.auth.ReceiverInjector;

import n0.a.b.a;

import org.valnevex.sirekap.support.messaging.SirekapMessagingService;
import org.valnevex.sirekap.support.worker.UploadWorker;

abstract public class ServiceMixin implements n0.a.a.b.c.b.c, a,
        ApplicationInjector, ReceiverInjector,
        SirekapMessagingService.MessagingEntryPoint, UploadWorker.WorkerEntryPoint { }
