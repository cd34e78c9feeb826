package jobapplication

/**
 * The job application under the name SitterAdJobApplicationParser uses (JobApplicationParser names the same type so).
 */
typealias GraphqlJobApplication = applications.GraphqlJobApplication
