/*
 * Turns a TaskRequest into a runnable AudioRequest. The constructor stores its collaborators once,
 * and createResult combines each request's own fields with them. Job names become data mappers
 * through the cell info provider, and both trigger lists pass through the signal strength mapper.
 * The schedule data goes through the trigger events factory. The shared services are handed to
 * every request built, while each request gets its own id and a new ResultSink.
 */
package com.raltatia;

import java.util.ArrayList;
import java.util.List;

public final class TestResultFactory {
    public final RRTestResults externalDispatcher;
    public final TaskRepository taskRepository;
    public final CustomDataProvider customDataProvider;
    public final TasksDispatcher tasksDispatcher;
    public final TaskSettings settings;
    public final SensorService sensorService;
    public final LocationProvider locationService;
    public final TimeSource timeSource;
    public final NotificationManagerWrapper notificationManager;
    public final SignalStrengthMapper signalStrengthMapper;
    public final ConnectionProvider connectionProvider;
    public final ScreenStateProvider screenStateProvider;
    public final CellInfoProvider cellInfoProvider;
    public final TriggerEventsFactory triggerEventsFactory;
    public final DaoFactory daoFactory;
    public final DateFormatter clock;
    public final StateSource stateProvider;

    public TestResultFactory(DateFormatter clock, SignalStrengthMapper signalStrengthMapper, CellInfoProvider cellInfoProvider, CustomDataProvider customDataProvider, TriggerEventsFactory triggerEventsFactory, ScreenStateProvider screenStateProvider, NotificationManagerWrapper notificationManager, NetworkConnectionProvider connectionProvider, SensorService sensorService, LastConnectionProvider lastConnectionProvider, DefaultTasksDispatcher tasksDispatcher, LocationTracker locationService, DateTimeRepository timeSource, DaoFactory daoFactory, TaskSettings settings, RRTestResults externalDispatcher, TaskRepository taskRepository) {
        this.clock = clock;
        this.signalStrengthMapper = signalStrengthMapper;
        this.cellInfoProvider = cellInfoProvider;
        this.customDataProvider = customDataProvider;
        this.triggerEventsFactory = triggerEventsFactory;
        this.screenStateProvider = screenStateProvider;
        this.notificationManager = notificationManager;
        this.connectionProvider = connectionProvider;
        this.sensorService = sensorService;
        // The last-connection provider is kept as the general state source that every built
        // request receives.
        this.stateProvider = lastConnectionProvider;
        this.tasksDispatcher = tasksDispatcher;
        this.locationService = locationService;
        this.timeSource = timeSource;
        this.daoFactory = daoFactory;
        this.settings = settings;
        this.externalDispatcher = externalDispatcher;
        this.taskRepository = taskRepository;
    }

    /**
     * Reads request.schedule's fields directly, so a request without a schedule fails with a
     * NullPointerException. The returned request shares this factory's services but owns its id,
     * mappers, triggers and result sink.
     */
    public final AudioRequest createResult(TaskRequest request) {
        long nameHash = (long) request.name.hashCode();
        // The id is the name's hash plus the current time in milliseconds. For example, a name
        // hashing to 97 built at time 1000 gets id 1097. hashCode may be negative, which lowers
        // the sum.
        long id = nameHash + System.currentTimeMillis();
        String name = request.name;
        String dataEndpoint = request.dataEndpoint;
        // The factory's result is cast to TaskSchedule, so any other type from it throws
        // ClassCastException here.
        TaskSchedule taskSchedule = (TaskSchedule) this.triggerEventsFactory.create(request.scheduleData);
        Iterable<String> jobNames = request.jobNames;
        List<DataMapper> dataMappersCollection = new ArrayList<>();
        // Job names that fromName does not recognise, and names for which the provider returns no
        // mapper, are skipped silently. The remaining mappers keep the order of jobNames.
        for (String jobName : jobNames) {
            String taskName = request.name;
            CellInfoProvider provider = this.cellInfoProvider;
            DataMapperType mapperType = DataMapperType.Companion.fromName(jobName);
            DataMapper mapper = null;
            if (mapperType != null) {
                mapper = provider.createMapper(mapperType, taskName);
            }
            if (mapper != null) {
                dataMappersCollection.add(mapper);
            }
        }
        SignalStrengthMapper mapper = this.signalStrengthMapper;
        // Execution and interruption triggers go through the same mapper but give two separate
        // lists.
        ArrayList executionTriggers = mapper.map(request.executionTriggers);
        ArrayList interruptionTriggers = mapper.map(request.interruptionTriggers);
        boolean networkIntensive = request.networkIntensive;
        String category = request.category;
        String subcategory = request.subcategory;
        boolean crossTaskDelay = request.crossTaskDelay;
        ScheduleConfig schedule = request.schedule;
        long initialDelayMs = schedule.initialDelayMs;
        long repeatPeriodMs = schedule.repeatPeriodMs;
        boolean rescheduleOnFail = request.rescheduleOnFail;
        ScheduleType scheduleType = schedule.scheduleType;
        List crossTaskJobs = request.crossTaskJobs;
        int priority = request.priority;
        String configHash = request.configHash;
        boolean manualExecution = request.manualExecution;
        // A new sink is created on every call instead of one shared across requests.
        ResultSink endTestResults = new ResultSink();
        return new AudioRequest(id, name, dataEndpoint, executionTriggers, interruptionTriggers, taskSchedule, dataMappersCollection, this.customDataProvider, this.screenStateProvider, this.notificationManager, this.sensorService, this.connectionProvider, this.stateProvider, this.tasksDispatcher, this.locationService, manualExecution, networkIntensive, crossTaskDelay, category, subcategory, initialDelayMs, repeatPeriodMs, scheduleType, rescheduleOnFail, crossTaskJobs, priority, configHash, this.timeSource, this.daoFactory, endTestResults, this.clock, request.foregroundExecution, this.externalDispatcher, this.taskRepository, 268599296);
    }
}
